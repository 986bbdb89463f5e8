package com.zennelio.sbmgeotagging.CameraX;

import android.graphics.Bitmap;

public class ImageUtil {

    /** Crops the centre square of the bitmap and scales it to size x size. */
    public static Bitmap cropAndScale(Bitmap source, int size) {
        int side = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - side) / 2;
        int y = (source.getHeight() - side) / 2;
        Bitmap square = Bitmap.createBitmap(source, x, y, side, side);
        return Bitmap.createScaledBitmap(square, size, size, true);
    }
}
