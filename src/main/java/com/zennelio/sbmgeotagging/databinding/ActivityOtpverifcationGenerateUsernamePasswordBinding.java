/*
 * Holds typed references to the six required views of the
 * activity_otpverifcation_generate_username_password layout, whose root is a LinearLayout. Both
 * inflate overloads end in bind, which looks up each view by id under the root and then either
 * builds the instance or throws. The private constructor only stores what bind found, so every
 * instance has all of its final fields set.
 */
package com.zennelio.sbmgeotagging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zennelio.sbmgeotagging.R;

public final class ActivityOtpverifcationGenerateUsernamePasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnRegister;

    @NonNull
    public final TextInputEditText etConfirmPin;

    @NonNull
    public final TextInputEditText etCugNo;

    @NonNull
    public final TextInputEditText etPin;

    @NonNull
    public final LinearLayout llGenerateUsernamePassword;

    @NonNull
    public final TextView tvResendOTP;

    /**
     * Reachable only from bind, after every lookup has succeeded; it stores the references as
     * given.
     */
    private ActivityOtpverifcationGenerateUsernamePasswordBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton btnRegister, @NonNull TextInputEditText etConfirmPin,
            @NonNull TextInputEditText etCugNo, @NonNull TextInputEditText etPin,
            @NonNull LinearLayout llGenerateUsernamePassword, @NonNull TextView tvResendOTP) {
        this.rootView = rootView;
        this.btnRegister = btnRegister;
        this.etConfirmPin = etConfirmPin;
        this.etCugNo = etCugNo;
        this.etPin = etPin;
        this.llGenerateUsernamePassword = llGenerateUsernamePassword;
        this.tvResendOTP = tvResendOTP;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The narrowed return type lets callers use LinearLayout methods on the root without a
        // cast.
        return rootView;
    }

    @NonNull
    public static ActivityOtpverifcationGenerateUsernamePasswordBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is attached nowhere and gets no layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOtpverifcationGenerateUsernamePasswordBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed so the inflater returns the layout's own root rather than the
        // parent. The parent is still passed so the root receives layout parameters suited to that
        // container.
        View root = inflater.inflate(R.layout.activity_otpverifcation_generate_username_password,
                parent, false);
        if (attachToParent) {
            // Attaching happens by hand, so attachToParent true needs a non-null parent or this
            // call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOtpverifcationGenerateUsernamePasswordBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // id is overwritten before each lookup, so at a break it still holds the id that was
            // not found. Lookups run in this order, and only the first missing view is reported.
            id = R.id.btn_Register;
            AppCompatButton btnRegister = ViewBindings.findChildViewById(rootView, id);
            if (btnRegister == null) {
                break missingId;
            }

            id = R.id.et_confirmPin;
            TextInputEditText etConfirmPin = ViewBindings.findChildViewById(rootView, id);
            if (etConfirmPin == null) {
                break missingId;
            }

            id = R.id.et_cug_no;
            TextInputEditText etCugNo = ViewBindings.findChildViewById(rootView, id);
            if (etCugNo == null) {
                break missingId;
            }

            id = R.id.et_Pin;
            TextInputEditText etPin = ViewBindings.findChildViewById(rootView, id);
            if (etPin == null) {
                break missingId;
            }

            id = R.id.ll_generateUsernamePassword;
            LinearLayout llGenerateUsernamePassword = ViewBindings.findChildViewById(rootView, id);
            if (llGenerateUsernamePassword == null) {
                break missingId;
            }

            id = R.id.tv_ResendOTP;
            TextView tvResendOTP = ViewBindings.findChildViewById(rootView, id);
            if (tvResendOTP == null) {
                break missingId;
            }

            // Binding a root that is not a LinearLayout fails here with ClassCastException.
            return new ActivityOtpverifcationGenerateUsernamePasswordBinding((LinearLayout) rootView,
                    btnRegister, etConfirmPin, etCugNo, etPin, llGenerateUsernamePassword,
                    tvResendOTP);
        }
        // Reached only by a break. For example, if et_cug_no is absent, id equals R.id.et_cug_no
        // and the message ends with a name of the form package:id/et_cug_no.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
