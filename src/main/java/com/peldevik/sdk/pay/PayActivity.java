/*
 * The pay page shows the product name and money beside a pay button. A click sends the saved
 * session token and the order to the server, then reports the outcome to the listener and closes.
 */
package com.peldevik.sdk.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldevik.sdk.common.entity.LoginSession;
import com.peldevik.sdk.common.net.http.NetTask;
import com.peldevik.sdk.common.net.http.RequestSender;
import com.peldevik.sdk.common.util.ResourceText;
import com.peldevik.sdk.pay.common.entity.PayCallbackInfo;
import com.peldevik.sdk.utils.ResUtil;

/**
 * The pay page: the product, its money and a pay button that sends the order to the server.
 */
public class PayActivity extends Activity {
	/**
	 * Static handoff from start() to onCreate(); a second start() before the page is created
	 * overwrites the first order.
	 */
	private static String orderId, productId, productName;
	private static int money;
	private static CmgePayListener listener;

	public static void start(Activity activity, String merchantOrderId, String productId, String productName, String productDesc, String propsInfo, int payMoney, String roleId, String roleName, int buyNum, int payType, CmgePayListener listener) {
		PayActivity.orderId = merchantOrderId;
		PayActivity.productId = productId;
		PayActivity.productName = productName;
		PayActivity.money = payMoney;
		PayActivity.listener = listener;
		activity.startActivity(new Intent(activity, PayActivity.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Copied into locals at creation so the click uses this page's order even if start() runs
		// again later.
		final String order = orderId, product = productId;
		final int payMoney = money;
		final CmgePayListener payListener = listener;
		TextView text = new TextView(this);
		text.setText(productName + " " + payMoney);
		Button pay = new Button(this);
		pay.setText(ResourceText.getText(this, ResUtil.getStringId(this, "slyx_pay")));
		pay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Read at click time; a missing token is sent empty by RequestSender.
				String token = LoginSession.getToken(PayActivity.this);
				new RequestSender().pay(PayActivity.this, token, order, product, payMoney, new NetTask.Callback() {
					@Override
					public void onResult(boolean ok, String body) {
						PayCallbackInfo info = new PayCallbackInfo();
						// Success gives status 0 and the ordered money, e.g. 600; failure gives -1
						// and 0. Either way desc is the server's body or the exception text.
						info.statusCode = ok ? 0 : -1;
						info.money = ok ? payMoney : 0;
						info.desc = body;
						payListener.onPayFinish(info);
						// The page closes after reporting, whatever the result.
						finish();
					}
				});
			}
		});
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(text);
		layout.addView(pay);
		setContentView(layout);
	}
}
