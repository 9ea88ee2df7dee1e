/*
 * Feeds a ListView-style menu: each row is inflated from row_main_menu and shows the name and icon
 * resource at the same index of the two lists. The row count comes from menu_icon, so menu_name
 * must be at least as long, or getView throws for the extra positions.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garneno.R;

import java.util.List;

public class ManuAdapter extends BaseAdapter
{
    Context context;
    List<String> menu_name;
    List<Integer> menu_icon;
    LayoutInflater inflater;

    public ManuAdapter(Context context, List<String> menu_name, List<Integer> menu_icon)
	{
	 this.context = context;
	 this.menu_name = menu_name;
	 this.menu_icon = menu_icon;
	 inflater = LayoutInflater.from(this.context); 
	}
    @Override
    public int getCount() {
        return menu_icon.size();
    }
    @Override
    public Object getItem(int position) {
        return null;
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
       // A new row view is inflated on every call; the convertView passed in is not reused.
       convertView = inflater.inflate(R.layout.row_main_menu, null);
       TextView txtTitle = (TextView) convertView.findViewById(R.id.textTitle);
       ImageView imgLogo = (ImageView) convertView.findViewById(R.id.imageLogo);
       txtTitle.setText(menu_name.get(position));
       imgLogo.setImageResource(menu_icon.get(position));
       return convertView;
    }

}
