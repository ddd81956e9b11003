/*
 * Binds the views of the chat screen layout: a RelativeLayout root holding a refresh button, a
 * WebView, a layout and a text for the not-loaded state, and two progress bars. Callers either
 * inflate the layout through inflate, which always ends in bind, or pass an already inflated root
 * to bind. bind looks up each required id in a fixed order and builds the binding only when all
 * six are found. Otherwise it throws, naming the first missing id. The fields are final and set
 * once in the private constructor, so a binding always refers to the views of one inflation.
 */
package com.branefen.rarfile.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branefen.rarfile.dl.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout activity_chat_wactivity, as the view binding compiler shapes it.
 */
public final class ActivityChatWactivityBinding implements ViewBinding {
  /**
   * The root is held privately and reached through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final WebView chatWebView;

  @NonNull
  public final LinearLayout notLoadLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarCircle;

  @NonNull
  public final TextView tvNotLoading;

  private ActivityChatWactivityBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRefresh,
      @NonNull WebView chatWebView, @NonNull LinearLayout notLoadLayout,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarCircle,
      @NonNull TextView tvNotLoading) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.chatWebView = chatWebView;
    this.notLoadLayout = notLoadLayout;
    this.progressBar = progressBar;
    this.progressBarCircle = progressBarCircle;
    this.tvNotLoading = tvNotLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until it is
   * added somewhere.
   */
  @NonNull
  public static ActivityChatWactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatWactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterward, because inflating attached would
    // return the parent instead of the layout's root, which bind needs. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_chat_wactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatWactivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was missing.
    // For example, with no tvNotLoading the message ends in that view's full resource name.
    missingId: {
      id = R.id.btnRefresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.chatWebView;
      WebView chatWebView = ViewBindings.findChildViewById(rootView, id);
      if (chatWebView == null) {
        break missingId;
      }

      id = R.id.notLoadLayout;
      LinearLayout notLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (notLoadLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarCircle;
      ProgressBar progressBarCircle = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCircle == null) {
        break missingId;
      }

      id = R.id.tvNotLoading;
      TextView tvNotLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvNotLoading == null) {
        break missingId;
      }

      return new ActivityChatWactivityBinding((RelativeLayout) rootView, btnRefresh, chatWebView,
          notLoadLayout, progressBar, progressBarCircle, tvNotLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
