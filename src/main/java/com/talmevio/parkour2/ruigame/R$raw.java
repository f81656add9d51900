package com.talmevio.parkour2.ruigame;

/**
 * Raw resource IDs use type byte 0x04, and each one opens its file as a stream by number.
 */
public final class R$raw {
		public static final int opening_sound = 0x7f040000;
		public static final int smspayconfig = 0x7f040001;
	}
