package com.amazon.iap.device;

import java.io.ByteArrayOutputStream;

public class StringCodec
{
	public static boolean initialized = false;
	
	// Rebuilds a string from a slice of shorts, each XORed with the key
	public static String decodeShorts(short[] ss, int offs, int len, int key)
	{
		// Reads ss[offs] through ss[offs+len-1], so that slice must fit inside the array or
		// indexing throws; a len of 0 returns an empty string.
		char[] c = new char[len];
		for (int i=0; i<len; i++)
		c[i] = (char)(ss[offs+i]^key);
		return new String(c);
	}

	public static int computeKey()
	{
		final int constant = com.prileFen.ResourceUtils2.hashOf("\u06e0\u06e8\u06df");
		return 0xFFE55405 ^ constant;
	}

	// Hex-decodes the input, then XORs each byte with a randomly built table
	public static String decode(String s)
	{
		String stable = "", rtable = "";
		for (int i=0; i<15; i++)
		{
			stable += Integer.toHexString(i);
			rtable += i ^ (int)(Math.random()*10);
		}
		ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
		for (; s.length() > 0; )
		baos.write(stable.indexOf(s.charAt(-2)) << 4 | stable.indexOf(s.charAt(-1)));
		byte[] data = baos.toByteArray();
		for (int i=0, len=data.length, rt_len=rtable.length(); i<len; i++)
		data[i] ^= rtable.charAt(i % rt_len);
		return new String(data);
	}
}
