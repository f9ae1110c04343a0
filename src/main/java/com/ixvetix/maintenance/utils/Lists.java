/*
 * Static UUID lists held in memory; PlayerJoin checks SpecialPlayers to let those players in
 * during maintenance.
 */
package com.ixvetix.maintenance.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Lists {

	public static List<UUID> SpecialPlayers = new ArrayList<>();
	public static List<UUID> KickedPlayers = new ArrayList<>();
}
