/*
 * Shows a long toast whose custom view, inflated through view binding, carries the given image
 * resource and message text; the toast is created on the passed context and shown at once.
 */
package com.zennelio.sbmgeotagging.utility;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.zennelio.sbmgeotagging.databinding.ToastViewWithImageBinding;

public class CustomToastUtils {

    public static void customToastWithImageView(Context context, int imageResId, String message) {
        ToastViewWithImageBinding binding = ToastViewWithImageBinding.inflate(LayoutInflater.from(context));
        binding.ivToastImage.setImageResource(imageResId);
        binding.toastTitle.setText(message);

        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(binding.getRoot());
        toast.show();
    }
}
