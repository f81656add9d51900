/*
 * Exit callback handed to the advertising helper's exitGame, holding only the ExitGameTask that
 * made it.
 */
package com.talmevio.sogame;

import com.talmevio.library.callback.ExitCallback;

class ExitGameCallback implements ExitCallback {
	final ExitGameTask task;

	ExitGameCallback(final ExitGameTask task) {
		this.task = task;
	}
}
