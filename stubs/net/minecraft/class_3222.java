// Stand-in for Minecraft's class of this name, only so that the mod compiles; nothing here runs it.
package net.minecraft;

public class class_3222 extends class_1657 {
	public class_3218 method_51469() { return null; }
}
