package com.talmevio.parkour2.ruigame;

/**
 * Style IDs use type byte 0x07, with entries 0x0000 and 0x0001.
 */
public final class R$style {
		public static final int dialog_charge_style = 0x7f070000;
		public static final int dialog_style = 0x7f070001;
	}
