/*
 * Gives typed access to the eighteen views of the fragment_ai_chat layout under its
 * ConstraintLayout root. inflate builds the tree from the layout resource, optionally adds it to a
 * parent, then passes the root to bind. bind looks each view up by its R.id value and stores it in
 * a final field. It checks the ids in a fixed order and stops at the first one not found, throwing
 * with that view's resource name, so a binding exists only when every view was present. Instances
 * come only from bind, since the constructor is private.
 */
package com.talrator.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrator.chat.R;

public final class FragmentAiChatBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Each public field below is non-null once bind returns, because bind throws rather than
     * construct a binding with a missing view.
     */
    public final ConstraintLayout clBottom;
    /**
     * The declared LinearLayoutCompat type, not the cl prefix, is what bind casts the found view
     * to; a view of another type under this id fails with ClassCastException inside bind.
     */
    public final LinearLayoutCompat clTips;
    public final AppCompatEditText etInput;
    public final FrameLayout frameLayout;
    public final AppCompatImageView ivInputLogo;
    public final AppCompatImageView ivSend;
    public final LinearLayoutCompat llInput;
    public final NestedScrollView nsView;
    public final RecyclerView rvChat;
    public final RecyclerView rvTips1;
    public final RecyclerView rvTips2;
    public final HorizontalScrollView svFunc;
    /**
     * topView is typed only as View, so code using it gets no subclass methods without a cast.
     */
    public final View topView;
    /**
     * tvFunc1 is an image view, while tvFunc2 to tvFunc4 are text views, so callers cannot treat
     * the four alike.
     */
    public final AppCompatImageView tvFunc1;
    public final AppCompatTextView tvFunc2;
    public final AppCompatTextView tvFunc3;
    public final AppCompatTextView tvFunc4;
    public final AppCompatTextView tvTitle;

    private FragmentAiChatBinding(ConstraintLayout rootView, ConstraintLayout clBottom, LinearLayoutCompat clTips,
            AppCompatEditText etInput, FrameLayout frameLayout, AppCompatImageView ivInputLogo,
            AppCompatImageView ivSend, LinearLayoutCompat llInput, NestedScrollView nsView, RecyclerView rvChat,
            RecyclerView rvTips1, RecyclerView rvTips2, HorizontalScrollView svFunc, View topView,
            AppCompatImageView tvFunc1, AppCompatTextView tvFunc2, AppCompatTextView tvFunc3, AppCompatTextView tvFunc4,
            AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.clTips = clTips;
        this.etInput = etInput;
        this.frameLayout = frameLayout;
        this.ivInputLogo = ivInputLogo;
        this.ivSend = ivSend;
        this.llInput = llInput;
        this.nsView = nsView;
        this.rvChat = rvChat;
        this.rvTips1 = rvTips1;
        this.rvTips2 = rvTips2;
        this.svFunc = svFunc;
        this.topView = topView;
        this.tvFunc1 = tvFunc1;
        this.tvFunc2 = tvFunc2;
        this.tvFunc3 = tvFunc3;
        this.tvFunc4 = tvFunc4;
        this.tvTitle = tvTitle;
    }

    /**
     * Narrows the ViewBinding return type, so callers get the root as a ConstraintLayout without
     * casting.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, LayoutInflater has no container from which to build layout params, so the
     * root's layout_ attributes from the XML are not applied until some container adds it.
     */
    public static FragmentAiChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAiChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed even though attachToRoot is false, so the inflater can build layout
        // params for the root from the parent's type. Attaching is left to the lines below so that
        // view is always the inflated root, which bind needs, rather than the parent that inflate
        // would return if it attached.
        View view = inflater.inflate(R.layout.fragment_ai_chat, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentAiChatBinding bind(View rootView) {
        // id always holds the id of the lookup just tried, so when the chain falls through, the
        // message below names the first missing view; e.g. if clBottom and clTips are found but
        // etInput is not, id is R.id.etInput when control reaches the throw.
        int id = R.id.clBottom;
        // findChildViewById returns null when no view with this id exists under rootView, and each
        // nested check tests for exactly that.
        ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
        if (clBottom != null) {
            id = R.id.clTips;
            LinearLayoutCompat clTips = ViewBindings.findChildViewById(rootView, id);
            if (clTips != null) {
                id = R.id.etInput;
                AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
                if (etInput != null) {
                    id = R.id.frameLayout;
                    FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
                    if (frameLayout != null) {
                        id = R.id.ivInputLogo;
                        AppCompatImageView ivInputLogo = ViewBindings.findChildViewById(rootView, id);
                        if (ivInputLogo != null) {
                            id = R.id.ivSend;
                            AppCompatImageView ivSend = ViewBindings.findChildViewById(rootView, id);
                            if (ivSend != null) {
                                id = R.id.llInput;
                                LinearLayoutCompat llInput = ViewBindings.findChildViewById(rootView, id);
                                if (llInput != null) {
                                    id = R.id.nsView;
                                    NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
                                    if (nsView != null) {
                                        id = R.id.rvChat;
                                        // The order of lookups decides only which missing view is
                                        // reported; a layout lacking both rvChat and tvTitle
                                        // reports rvChat.
                                        RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
                                        if (rvChat != null) {
                                            id = R.id.rvTips1;
                                            RecyclerView rvTips1 = ViewBindings.findChildViewById(rootView, id);
                                            if (rvTips1 != null) {
                                                id = R.id.rvTips2;
                                                RecyclerView rvTips2 = ViewBindings.findChildViewById(rootView, id);
                                                if (rvTips2 != null) {
                                                    id = R.id.svFunc;
                                                    HorizontalScrollView svFunc = ViewBindings.findChildViewById(rootView, id);
                                                    if (svFunc != null) {
                                                        id = R.id.topView;
                                                        View topView = ViewBindings.findChildViewById(rootView, id);
                                                        if (topView != null) {
                                                            id = R.id.tvFunc1;
                                                            AppCompatImageView tvFunc1 = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvFunc1 != null) {
                                                                id = R.id.tvFunc2;
                                                                AppCompatTextView tvFunc2 = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvFunc2 != null) {
                                                                    id = R.id.tvFunc3;
                                                                    AppCompatTextView tvFunc3 = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvFunc3 != null) {
                                                                        id = R.id.tvFunc4;
                                                                        AppCompatTextView tvFunc4 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvFunc4 != null) {
                                                                            id = R.id.tvTitle;
                                                                            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvTitle != null) {
                                                                                // Reached only after all eighteen lookups succeed;
                                                                                // casting rootView to ConstraintLayout throws
                                                                                // ClassCastException if the inflated root is of
                                                                                // another type.
                                                                                return new FragmentAiChatBinding(
                                                                                        (ConstraintLayout) rootView, clBottom,
                                                                                        clTips, etInput, frameLayout,
                                                                                        ivInputLogo, ivSend, llInput, nsView,
                                                                                        rvChat, rvTips1, rvTips2, svFunc,
                                                                                        topView, tvFunc1, tvFunc2, tvFunc3,
                                                                                        tvFunc4, tvTitle);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name, which includes an
        // entry name such as etInput, so the message is readable; this exception signals a layout
        // that does not hold the views this class expects.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
