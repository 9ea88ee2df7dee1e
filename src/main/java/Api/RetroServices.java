package Api;

import Config.ConstValue;

import android.content.Context;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit that the screens call ApiServices through. ConstValue.Api_Url is read on
 * each build, so pointing it elsewhere takes effect for the next screen.
 */
public class RetroServices {

    public static Retrofit GetServiceInstance(Context context) {
        return new Retrofit.Builder()
                .baseUrl(ConstValue.Api_Url)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
