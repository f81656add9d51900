/*
 * Asks the advertising helper class, reached by name through callMethod, to show an advertisement.
 * Any exception is printed and otherwise ignored.
 */
package com.talmevio.sogame;

import android.content.Context;

class ShowAdvTask implements Runnable {
	final MainActivity activity;

	ShowAdvTask(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			MainActivity.callMethod(MainActivity.CLASS_NAME_ADV_HELPER, "showAdv",
					new Class[] { Context.class },
					new Object[] { activity });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
