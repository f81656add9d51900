package com.talmevio.parkour2.ruigame;

public final class R {
}
