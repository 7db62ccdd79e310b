/*
 * Reads one JVM system property and joins it with DeviceInfo.getInfo() between decoded strings. A
 * failed read yields null.
 */
package unnamed;

public class SystemProps {
	


	public static String getSystemProperty() {
		String line = null;
		try {
			line = System.getProperty(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
		} catch (Exception e) {}
		return line;
	}

	public static String buildSystemInfo() {
		return unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfo.getInfo() + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + getSystemProperty();
	}

}
