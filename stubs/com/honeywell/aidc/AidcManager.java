package com.honeywell.aidc;

/**
 * Stand-in for Honeywell's scanner SDK (a device SDK served by no registry): only the callback
 * interface that the app's Java peers implement.
 */
public class AidcManager
{
	public interface CreatedCallback
	{
		void onCreated (AidcManager manager);
	}
}
