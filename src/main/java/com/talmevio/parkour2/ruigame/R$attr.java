package com.talmevio.parkour2.ruigame;

/**
 * This class holds no constants because no attribute resources are declared.
 */
public final class R$attr {
	}
