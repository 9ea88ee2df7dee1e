/*
 * Runs a card payment in a WebView. It posts the intent's access code and order id to an RSA key
 * URL, and a background task encrypts the amount and currency with the returned key. The encrypted
 * value and the merchant fields are then posted to the gateway's transaction page. When a loaded
 * URL contains /processpayment, injected script passes the page HTML back to Java, which opens
 * StatusActivity with a success or failure message. The steps share state through fields, so the
 * key must arrive before RenderView runs.
 */
package com.garneno;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import synedex.LoadingDialog;
import synedex.RSAUtility;
import synedex.ServiceUtility;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class WebViewActivity extends BaseActivity {
	Intent mainIntent;
	/**
	 * Raw body of the key response; RenderView uses it both as the validity check and as the
	 * encryption key.
	 */
	String vResponse;
	/**
	 * Encrypted amount and currency, set in doInBackground and read in onPostExecute when the form
	 * is posted.
	 */
	String encVal;
	/**
	 * Copied from the intent so the JavaScript callback can build its message and extras; stays
	 * empty if the key check in doInBackground fails.
	 */
	String payment = "";
	String orderid = "";
	RequestQueue rq;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);
		mainIntent = getIntent();

		String accessCode = mainIntent.getStringExtra("access_code");
		String orderNo = mainIntent.getStringExtra("order_id");

		// Later steps read every value from the launching intent: access_code, order_id,
		// rsa_key_url, amount, currency, merchant_id, redirect_url, cancel_url and
		// merchant_param1.
		get_RSA_key(accessCode, orderNo);

	}

	public void get_RSA_key(final String vAccessCode, final String vOrderId) {
		LoadingDialog.showLoadingDialog(this, "Loading...");

		StringRequest stringRequest = new StringRequest(Request.Method.POST,
				mainIntent.getStringExtra("rsa_key_url"),
				new Response.Listener<String>() {

					@Override
					public void onResponse(String response) {
						LoadingDialog.cancelLoading();

						// An empty body and a body with the !ERROR! marker both end in an alert
						// whose OK button closes the activity; any other body starts RenderView.
						if (response != null && !response.equals("")) {
							vResponse = response;
							/** Check validation **/
							if (vResponse.contains("!ERROR!")) {
								show_alert(vResponse);
							} else {
								RenderView rv = new RenderView();
								rv.execute();
							}
						} else {
							show_alert("No response");
						}

					}

				}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				LoadingDialog.cancelLoading();
				show_alert("No response");

			}
		}) {

			@Override
			protected Map<String, String> getParams() {
				Map<String, String> params = new HashMap<>();
				params.put("access_code", vAccessCode);
				params.put("order_id", vOrderId);

				return params;
			}

		};

		// Allows 30 seconds per attempt, with Volley's default retry count and backoff.
		stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		rq = Volley.newRequestQueue(this);
		rq.add(stringRequest);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		rq.stop();
	}

	public void show_alert(String msg) {

		AlertDialog alertDialog = new AlertDialog.Builder(WebViewActivity.this).create();

		alertDialog.setTitle("Error!!!");
		// The pattern is an escaped newline, so every newline in the message is removed before it
		// is shown.
		if (msg.contains("\n")) {
			msg = msg.replaceAll("\\\n", "");

		}
		alertDialog.setMessage(msg);
		alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				finish();
			}
		});

		// Showing Alert Message
		alertDialog.show();
	}

	private class RenderView extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			LoadingDialog.showLoadingDialog(WebViewActivity.this, "Loading...");

		}

		protected Void doInBackground(Void... arg0) {
			// Wider than the check in onResponse: a body containing ERROR anywhere skips
			// encryption.
			if (!(ServiceUtility.chkNull(vResponse).equals(""))
					&& ServiceUtility.chkNull(vResponse).toString().indexOf("ERROR") == -1) {
				StringBuffer vEncVal = new StringBuffer("");

				vEncVal.append(ServiceUtility.addToPostParams("amount",
						mainIntent.getStringExtra("amount")));
				vEncVal.append(ServiceUtility.addToPostParams("currency",
						mainIntent.getStringExtra("currency")));

				// The joined string loses its last character before it is encrypted with the
				// response body as the key.
				encVal = RSAUtility.encrypt(vEncVal.substring(0, vEncVal.length() - 1), vResponse); // encryption
																									// method
				payment = mainIntent.getStringExtra("amount");
				orderid = mainIntent.getStringExtra("order_id");

			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			LoadingDialog.cancelLoading();
			final WebView webview = (WebView) findViewById(R.id.webview);
			WebSettings webSettings = webview.getSettings();
			webSettings.setJavaScriptEnabled(true);
			// Exposed to page script as window.HTMLOUT; a page containing the word Success counts
			// as a successful payment, and any other page counts as failed.
			class MyJavaScriptInterface {
				@JavascriptInterface
				public void processHTML(String html) {

					boolean status = true;
					String transStatus = "";
					if (html.indexOf("Success") != -1) {
						transStatus = "Your Transaction for Rs. " + payment + " has been successful submitted.";
						status = true;

					} else {
						transStatus = "Your Transaction for Rs. " + payment + " has been failed !";
						status = false;
					}
					finish();
					Intent redirectIntent = new Intent(getApplicationContext(), StatusActivity.class);
					redirectIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					redirectIntent.putExtra("transStatus", transStatus);
					redirectIntent.putExtra("orderid", orderid);
					redirectIntent.putExtra("status", status);

					startActivity(redirectIntent);

				}

			}
			webview.addJavascriptInterface(new MyJavaScriptInterface(), "HTMLOUT");
			webview.setWebViewClient(new WebViewClient() {
				@Override
				public void onPageFinished(WebView view, String url) {

					super.onPageFinished(webview, url);
					LoadingDialog.cancelLoading();
					// Printing the complete html of the web page
					if (url.indexOf("/processpayment") != -1) {
						// Runs script that reads the page's inner HTML and hands it to
						// processHTML.
						webview.loadUrl(
								"javascript:window.HTMLOUT.processHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
					}

				}

				@Override
				public void onPageStarted(WebView view, String url, Bitmap favicon) {

					super.onPageStarted(view, url, favicon);
					LoadingDialog.showLoadingDialog(WebViewActivity.this, "Loading...");

				}

			});
			/* Initiate the request */
			try {
				// Each field is URL-encoded as UTF-8 and joined into a form body, which postUrl
				// sends as a POST.
				webview.postUrl("https://secure.ccavenue.com/transaction/initTrans",
						("access_code=" + URLEncoder.encode(mainIntent.getStringExtra("access_code"), "UTF-8") + "&"
								+ "merchant_id=" + URLEncoder.encode(mainIntent.getStringExtra("merchant_id"), "UTF-8")
								+ "&" + "order_id="
								+ URLEncoder.encode(mainIntent.getStringExtra("order_id"), "UTF-8") + "&"
								+ "redirect_url="
								+ URLEncoder.encode(mainIntent.getStringExtra("redirect_url"), "UTF-8") + "&"
								+ "cancel_url" + "=" + URLEncoder.encode(mainIntent.getStringExtra("cancel_url"), "UTF-8")
								+ "&" + "enc_val" + "=" + URLEncoder.encode(encVal, "UTF-8") + "&"
								+ "merchant_param1" + "="
								+ URLEncoder.encode(mainIntent.getStringExtra("merchant_param1"), "UTF-8")).getBytes());
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}

		}

	}

}
