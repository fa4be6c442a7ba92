/*
 * Abstract binding for the activity_add_phrase layout that holds direct references to seventeen of
 * its views: three EditTexts, six TextViews, two LinearLayouts, one ImageView and five plain Views
 * named vColor0 to vColor4. It declares no binding variables, so it only hands out views. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_add_phrase, and
 * bind wraps a view already inflated from that layout.
 */
package com.renbera.nyezhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.nyezhan.R;

public abstract class ActivityAddPhraseBinding extends ViewDataBinding {
  public final TextView btnAddTag;

  public final EditText etCharacter;

  public final EditText etComic;

  public final EditText etContent;

  public final ImageView ivBack;

  public final LinearLayout llColors;

  public final LinearLayout llTags;

  public final TextView tvPreview;

  public final TextView tvSave;

  public final TextView tvTagFunny;

  public final TextView tvTagGentle;

  public final TextView tvTagHot;

  public final View vColor0;

  public final View vColor1;

  public final View vColor2;

  public final View vColor3;

  public final View vColor4;

  /**
   * Parameters follow the alphabetical field order, not the order of the views in the layout; a
   * subclass must pass each view at its position, and swapping same-typed neighbours such as
   * etCharacter and etComic would still compile.
   */
  protected ActivityAddPhraseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddTag, EditText etCharacter, EditText etComic, EditText etContent,
      ImageView ivBack, LinearLayout llColors, LinearLayout llTags, TextView tvPreview,
      TextView tvSave, TextView tvTagFunny, TextView tvTagGentle, TextView tvTagHot, View vColor0,
      View vColor1, View vColor2, View vColor3, View vColor4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddTag = btnAddTag;
    this.etCharacter = etCharacter;
    this.etComic = etComic;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.llColors = llColors;
    this.llTags = llTags;
    this.tvPreview = tvPreview;
    this.tvSave = tvSave;
    this.tvTagFunny = tvTagFunny;
    this.tvTagGentle = tvTagGentle;
    this.tvTagHot = tvTagHot;
    this.vColor0 = vColor0;
    this.vColor1 = vColor1;
    this.vColor2 = vColor2;
    this.vColor3 = vColor3;
    this.vColor4 = vColor4;
  }

  @NonNull
  public static ActivityAddPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPhraseBinding>inflateInternal(inflater, R.layout.activity_add_phrase, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated root comes back unattached.
    return ViewDataBinding.<ActivityAddPhraseBinding>inflateInternal(inflater, R.layout.activity_add_phrase, null, false, component);
  }

  public static ActivityAddPhraseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPhraseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_add_phrase.
    return (ActivityAddPhraseBinding)bind(component, view, R.layout.activity_add_phrase);
  }
}
