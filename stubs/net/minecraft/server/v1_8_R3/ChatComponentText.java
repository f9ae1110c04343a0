// Minecraft server stand-in.
package net.minecraft.server.v1_8_R3;

/**
 * Holds only the text, unlike the server class, which also carries style and sibling components.
 */
public class ChatComponentText implements IChatBaseComponent {

	String text;

	public ChatComponentText(String text) {
		this.text = text;
	}
}
