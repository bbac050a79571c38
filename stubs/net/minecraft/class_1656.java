// Stand-in for Minecraft's class of this name, only so that the mod compiles; nothing here runs it.
package net.minecraft;

public class class_1656 {
	public boolean field_7479;
}
