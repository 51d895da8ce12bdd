package com.honeywell.aidc;

/**
 * Stand-in for Honeywell's scanner SDK (a device SDK served by no registry): the event type that
 * the app's barcode listeners receive.
 */
public class BarcodeReadEvent
{
}
