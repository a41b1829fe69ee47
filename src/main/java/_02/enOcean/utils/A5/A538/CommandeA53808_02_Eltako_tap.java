/*
 * Variant of the dimming command whose teach-in writes fixed bytes into data and returns that live
 * array.
 */
package _02.enOcean.utils.A5.A538;

public class CommandeA53808_02_Eltako_tap extends CommandeA53808_02_Eltako{

	public CommandeA53808_02_Eltako_tap() {
		super();
		data[0] = codeCommande;
		data[1] = 0;
		data[2] = 0;
		data[3] = 0;
	}

	// fixed teach-in telegram
	@Override
	public int[] getDataApprentissage() {
		data[0] = 0xE0;
		data[1] = 0x40;
		data[2] = 0x0D;
		data[3] = 0x80;
		return  data;
	}
}
