package com.talmevio.confirm;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.talmevio.parkour2.ruigame.R;

/**
 * Asks the user to confirm an order: shows the extras "goodname" and "price" (cents, shown in
 * yuan). The orange button confirms; the gray button, the close button and back cancel.
 */
public class PayConfirmActivity extends Activity {

	private static PayConfirmListener listener;

	public static void setListener(PayConfirmListener payConfirmListener) {
		listener = payConfirmListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_charge);

		Bundle extras = getIntent().getExtras();
		((TextView) findViewById(R.id.text_goodname)).setText(extras.getString("goodname"));
		((TextView) findViewById(R.id.text_price)).setText(String.format("%.2f元", extras.getInt("price") / 100.0));

		findViewById(R.id.btn_orange).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				listener.onConfirm();
			}
		});
		View.OnClickListener cancel = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		};
		findViewById(R.id.btn_gray).setOnClickListener(cancel);
		findViewById(R.id.image_close).setOnClickListener(cancel);
	}

	@Override
	public void onBackPressed() {
		finish();
		listener.onCancel();
	}
}
