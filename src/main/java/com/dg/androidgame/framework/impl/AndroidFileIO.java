/*
 * Opens streams for the game's data: readAsset reads files packaged with the app, while readFile
 * and writeFile open files under the external storage root, whose path is fixed once in the
 * constructor.
 */
package com.dg.androidgame.framework.impl;

import android.content.res.AssetManager;
import android.os.Environment;

import com.dg.androidgame.framework.FileIO;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads bundled assets; plain files are named relative to the external storage directory.
 */
public class AndroidFileIO implements FileIO {

	AssetManager assets;
	String externalStoragePath;

	public AndroidFileIO(AssetManager assets) {
		this.assets = assets;
		// Ending the path with a separator lets a bare name be appended directly, so "save.txt"
		// maps to the storage root plus "/save.txt".
		this.externalStoragePath = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + File.separator;
	}

	@Override
	public InputStream readAsset(String fileName) throws IOException {
		return assets.open(fileName);
	}

	@Override
	public InputStream readFile(String fileName) throws IOException {
		return new FileInputStream(externalStoragePath + fileName);
	}

	@Override
	public OutputStream writeFile(String fileName) throws IOException {
		return new FileOutputStream(externalStoragePath + fileName);
	}
}
