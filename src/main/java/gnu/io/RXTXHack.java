/*
 * Closes an RXTXPort under one class-wide lock, serializing concurrent closes.
 */
package gnu.io;

public final class RXTXHack {

	private RXTXHack() {}
	
	public static synchronized void closeRxtxPort(RXTXPort port)
	{
		port.close();
	}
	
}
