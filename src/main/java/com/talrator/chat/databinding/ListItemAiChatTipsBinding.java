/*
 * Binds the list_item_ai_chat_tips layout: a FrameLayout root holding one image view, ivImage.
 * inflate builds the tree and bind wraps it, so callers reach the image through a typed field.
 */
package com.talrator.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrator.chat.R;

public final class ListItemAiChatTipsBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final AppCompatImageView ivImage;

    private ListItemAiChatTipsBinding(FrameLayout rootView, AppCompatImageView ivImage) {
        this.rootView = rootView;
        this.ivImage = ivImage;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ListItemAiChatTipsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListItemAiChatTipsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so v is the inflated root, not parent; attaching, if requested,
        // happens below, and parent must then be non-null.
        View v = inflater.inflate(R.layout.list_item_ai_chat_tips, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    public static ListItemAiChatTipsBinding bind(View rootView) {
        int id = R.id.ivImage;
        AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
        // An absent ivImage throws with its resource name instead of building a binding with a
        // null field.
        if (ivImage == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new ListItemAiChatTipsBinding((FrameLayout) rootView, ivImage);
    }
}
