// Stand-in for Minecraft's class of this name, only so that the mod compiles; nothing here runs it.
package net.minecraft;

public class class_1309 extends class_1297 {
	public int field_6012;
	public double field_6017;
	public boolean field_6037;

	/**
	 * Methods return fixed null, 0 or false or do nothing, unlike Minecraft's real entity logic.
	 */
	public class_243 method_73189() { return null; }
	public double method_23317() { return 0; }
	public double method_23318() { return 0; }
	public double method_23321() { return 0; }
	public void method_33574(class_243 pos) {}
	public class_243 method_18798() { return null; }
	public void method_18800(double x, double y, double z) {}
	public class_243 method_5828(float tickDelta) { return null; }
	public class_238 method_5829() { return null; }
	public boolean method_5805() { return false; }
	public boolean method_24828() { return false; }
	public boolean method_5624() { return false; }
	public boolean method_6128() { return false; }
	public boolean method_7325() { return false; }
	public void method_5783(class_3417 sound, float volume, float pitch) {}
}
