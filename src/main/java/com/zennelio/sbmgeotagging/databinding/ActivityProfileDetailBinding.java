/*
 * Binds the activity_profile_detail layout, rooted at a CoordinatorLayout, to an app bar,
 * collapsing toolbar layout, toolbar, image, name text and one included sub-layout. bind looks
 * each view up by id, in order, and throws as soon as one is missing. The included view is handed
 * to ContentScrollingBinding.bind, so that nested binding is built during this bind, before the
 * toolbar lookups. Fields are final and set once through the private constructor.
 */
package com.zennelio.sbmgeotagging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zennelio.sbmgeotagging.R;

public final class ActivityProfileDetailBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView imageView;

    /**
     * Holds a nested binding object, not a View; its views are reached through it.
     */
    @NonNull
    public final ContentScrollingBinding include;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    @NonNull
    public final TextView tvProfilePersonName;

    /**
     * Private, so instances come only from bind, with every field already resolved.
     */
    private ActivityProfileDetailBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull ImageView imageView,
            @NonNull ContentScrollingBinding include, @NonNull Toolbar toolbar,
            @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvProfilePersonName) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.imageView = imageView;
        this.include = include;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.tvProfilePersonName = tvProfilePersonName;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the CoordinatorLayout itself, as cast in bind.
        return rootView;
    }

    @NonNull
    public static ActivityProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the returned view is this layout's root. Attaching, if
        // wanted, happens on the next lines and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_profile_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProfileDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // id is reassigned before every lookup, so after a break it names the view that was
            // missing.
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.include;
            // Looked up as a plain View because it is only passed on to the nested binding below.
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // Anything ContentScrollingBinding.bind throws is not caught here and leaves this
            // method directly, bypassing the missing-id message. The toolbar lookups after it are
            // then never reached.
            ContentScrollingBinding binding_include = ContentScrollingBinding.bind(include);

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.tv_ProfilePersonName;
            TextView tvProfilePersonName = ViewBindings.findChildViewById(rootView, id);
            if (tvProfilePersonName == null) {
                break missingId;
            }

            // Every lookup and the nested bind succeeded. The root must be a CoordinatorLayout or
            // the cast throws.
            return new ActivityProfileDetailBinding((CoordinatorLayout) rootView, appBar, imageView,
                    binding_include, toolbar, toolbarLayout, tvProfilePersonName);
        }
        // Example: if toolbar is missing, the first three lookups and the nested bind pass, id
        // equals R.id.toolbar, and the message ends with package:id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
