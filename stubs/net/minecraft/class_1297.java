// Stand-in for Minecraft's class of this name, only so that the mod compiles; nothing here runs it.
package net.minecraft;

public class class_1297 {
}
