package com.talmevio.ids;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.talmevio.parkour2.ruigame.R;

/**
 * Shows the update tip that MainActivity.showUpdateDialog passes as "tiptext". The orange button
 * opens "openurl" in a viewer and closes; the gray one only closes.
 */
public class UpdateDialogActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_tip);

		final Bundle extras = getIntent().getExtras();
		((TextView) findViewById(R.id.text_tip)).setText(extras.getString("tiptext"));

		findViewById(R.id.btn_orange).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(extras.getString("openurl"))));
				finish();
			}
		});
		findViewById(R.id.btn_gray).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
