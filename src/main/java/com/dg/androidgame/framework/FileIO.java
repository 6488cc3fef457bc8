/*
 * Declares stream access to bundled assets and to readable and writable files, each opened by file
 * name; any of them may throw IOException.
 */
package com.dg.androidgame.framework;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract interface FileIO {
	
	public abstract InputStream readAsset(String fileName) throws IOException;

	public abstract InputStream readFile(String fileName) throws IOException;

	public abstract OutputStream writeFile(String fileName) throws IOException;
}
