/*
 * Covers the student's own screens: profile (index 0), attendance (1), fees (2) and the payment
 * path that fees starts. Fee choices are checked both through the row checkboxes and through the
 * adapter's own binding. pay takes the chosen fees as far as the gateway WebViewActivity.
 * gatewayAnswers then feeds html to the page's script interface the way the page's script would,
 * so both a successful and a failed transaction reach StatusActivity.
 */
package com.garneno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.Spinner;

import Config.ConstValue;

import adapter.FeesAdapters;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

/** Profile, attendance, fees and paying them. */
public class StudentScreensTest extends AppTestBase {

    @Test
    public void profileShowsTheStudent() {
        ProfileActivity profile = open(signIn(), 0, ProfileActivity.class);
        // The profile views exist only after the profile has loaded, so the wait checks that
        // fullname has appeared.
        waitFor(() -> profile.findViewById(R.id.fullname) != null);
        assertEquals("Asha Verma", text(profile, R.id.fullname));
        assertEquals("S101", text(profile, R.id.regno));
        assertEquals("5-A", text(profile, R.id.standard));
        assertEquals("Rajesh Verma", text(profile, R.id.father));
    }

    @Test
    public void attendanceOfAMonthShowsTheDaysAndTotals() {
        AttendenceActivity attendance = open(signIn(), 1, AttendenceActivity.class);
        Spinner years = (Spinner) attendance.findViewById(R.id.spinneryear);
        // Position 2025 - 2016 = 9 must give current_year 2025, so the year list starts at 2016.
        years.setSelection(2025 - 2016);
        ((Spinner) attendance.findViewById(R.id.spinnermonth)).setSelection(10);
        // Month position 10 must give current_month 11, since positions count from zero for
        // January. The wait lets both listeners run before btnshow.
        waitFor(() -> attendance.current_month == 11 && attendance.current_year == 2025);
        click(attendance, R.id.btnshow);
        waitFor(() -> text(attendance, R.id.txpresent).equals("Total Present: 8"));
        assertEquals("Total Absent: 2", text(attendance, R.id.txabsent));
        assertEquals("Total Leave: 2", text(attendance, R.id.txleave));
        GridView grid = (GridView) attendance.findViewById(R.id.gridView2);
        // The grid has one cell per day of the chosen month, which is 30 for November.
        assertEquals("November has 30 days, whatever today's month", 30, grid.getAdapter().getCount());
        // Cell positions count from zero: position 0 is day 1, and position 6 below is day 7,
        // shown with the month name.
        assertEquals("N", text(grid.getAdapter().getView(0, null, grid), R.id.present));
        assertEquals("P", text(grid.getAdapter().getView(2, null, grid), R.id.present));
        assertEquals("A", text(grid.getAdapter().getView(4, null, grid), R.id.present));
        View leave = grid.getAdapter().getView(6, null, grid);
        assertEquals("L", text(leave, R.id.present));
        assertEquals("7", text(leave, R.id.date));
        assertEquals("November", text(leave, R.id.month));
    }

    @Test
    public void feesAreChosenInOrderAndSummed() {
        FeesActivity fees = open(signIn(), 2, FeesActivity.class);
        RecyclerView list = list(fees);
        waitFor(() -> list.getChildCount() == 4);
        assertEquals("Total:-", text(row(list, 3), R.id.txftype));
        assertEquals("8500.0", text(row(list, 3), R.id.txfdueamt));
        // Row 2 offers no checkbox to pick.
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.chkpay).getVisibility());
        CheckBox second = (CheckBox) row(list, 1).findViewById(R.id.chkpay);
        // Picking the second installment before the first is refused with a toast, and the box
        // stays clear.
        second.performClick();
        assertEquals("Please select previous fees also !", ShadowToast.getTextOfLatestToast());
        assertFalse(second.isChecked());
        ((CheckBox) row(list, 0).findViewById(R.id.chkpay)).performClick();
        second.performClick();
        // With rows 0 and 1 picked in order, the total matches the Total row's 8500.0.
        assertEquals("8500.0", text(fees, R.id.txtotal));
        FeesAdapters adapter = (FeesAdapters) list.getAdapter();
        // A fresh holder is bound to position 1 and then to position 2, the way a recycled row
        // would be. This checks that binding sets the checkbox from each position's own choice.
        FeesAdapters.ViewHolder reused = adapter.onCreateViewHolder(list, 0);
        CheckBox box = (CheckBox) reused.itemView.findViewById(R.id.chkpay);
        adapter.onBindViewHolder(reused, 1);
        assertTrue(box.isChecked());
        adapter.onBindViewHolder(reused, 2);
        assertFalse("a reused row shows its own choice", box.isChecked());
        click(fees, R.id.btpay);
        PaymentActivity payment = next(fees, PaymentActivity.class);
        assertEquals("8500.0", text(payment, R.id.txpayment));
        // The payment screen gets the total and the picked installment names, each followed by a
        // comma.
        assertEquals("Installment 1,Installment 2,", text(payment, R.id.txinsatall));
    }

    @Test
    public void payingPostsTheEncryptedAmountAndShowsTheReceipt() throws Exception {
        WebViewActivity gateway = pay();
        // portal.decrypt must turn the screen's encVal back into the amount and currency query.
        assertEquals("amount=8500.0&currency=INR", portal.decrypt(gateway.encVal));
        WebView webview = (WebView) gateway.findViewById(R.id.webview);
        // Finishing the payment page load makes the screen load a javascript: url that calls
        // HTMLOUT.processHTML.
        shadowOf(webview).getWebViewClient().onPageFinished(webview, ConstValue.PAYURL + "WK-DEMO01");
        assertTrue(shadowOf(webview).getLastLoadedUrl().startsWith("javascript:window.HTMLOUT.processHTML("));
        // The payment is recorded at the portal under the screen's orderid before the page
        // answers, and the status screen loads the student's data only after that.
        portal.recordPaid("DEMO01", "S101", gateway.orderid, "8500.0");
        gatewayAnswers(gateway, "<html><body>Success</body></html>");
        StatusActivity status = next(gateway, StatusActivity.class);
        // The student line arrives after a load, so the test waits for it.
        waitFor(() -> text(status, R.id.txstd).equals("S101-Asha Verma"));
        assertEquals("Your Transaction for Rs. 8500.0 has been successful submitted.", text(status, R.id.status_text));
        assertEquals("8500.0", text(status, R.id.txpay));
        assertEquals("5/A", text(status, R.id.txcls));
        click(status, R.id.btclose);
        // Closing the status screen starts MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(status).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aGatewayPageWithoutSuccessShowsTheFailure() throws Exception {
        WebViewActivity gateway = pay();
        // Html without "Success" leads to the failure text, and no txtrn view is present on the
        // status screen.
        gatewayAnswers(gateway, "<html><body>Aborted</body></html>");
        StatusActivity status = next(gateway, StatusActivity.class);
        assertEquals("Your Transaction for Rs. 8500.0 has been failed !", text(status, R.id.status_text));
        assertEquals(null, status.findViewById(R.id.txtrn));
    }

    /** Chooses the two unpaid installments and pays them, up to the gateway's page. */
    private WebViewActivity pay() {
        FeesActivity fees = open(signIn(), 2, FeesActivity.class);
        RecyclerView list = list(fees);
        ((CheckBox) row(list, 0).findViewById(R.id.chkpay)).performClick();
        ((CheckBox) row(list, 1).findViewById(R.id.chkpay)).performClick();
        click(fees, R.id.btpay);
        PaymentActivity payment = next(fees, PaymentActivity.class);
        // btnAsk is pressed again on each poll until a start is queued. Peeking leaves the start
        // queued for the next call below.
        waitFor(() -> {
            click(payment, R.id.btnAsk);
            return shadowOf(payment).peekNextStartedActivity() != null;
        });
        WebViewActivity gateway = next(payment, WebViewActivity.class);
        // The screen is ready once encVal is set and the WebView has its client, on which
        // onPageFinished is later called.
        waitFor(() -> gateway.encVal != null && shadowOf((WebView) gateway.findViewById(R.id.webview)).getWebViewClient() != null);
        return gateway;
    }

    /** The gateway's page hands its html to the screen's HTMLOUT interface, as its script does. */
    private static void gatewayAnswers(WebViewActivity gateway, String html) throws Exception {
        // The object registered under HTMLOUT on the WebView is what the page's script calls.
        Object js = shadowOf((WebView) gateway.findViewById(R.id.webview)).getJavascriptInterface("HTMLOUT");
        Method processHTML = js.getClass().getMethod("processHTML", String.class);
        // setAccessible lets the reflective call work even when the interface's class is not
        // public.
        processHTML.setAccessible(true);
        processHTML.invoke(js, html);
    }
}
