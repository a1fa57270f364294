/*
 * Wraps the splash layout's root and four child views in a plain view binding. inflate is the only
 * factory: it inflates the layout, looks each child up by id, and either builds the binding or
 * throws, naming the first id that was not found.
 */
package com.lanlelia.ms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanlelia.ms.R;

/**
 * View binding of the splash screen: the skip button, the logo (or ad image), the ad container and
 * the sound toggle shown over an ad video. SplashActivity inflates it directly, so no data-binding
 * mapper entry is needed.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView enterButton;

  @NonNull
  public final ImageView logoImage;

  public ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull ImageView avatarImage, @NonNull TextView enterButton, @NonNull ImageView logoImage) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.avatarImage = avatarImage;
    this.enterButton = enterButton;
    this.logoImage = logoImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Throws NullPointerException naming the first
   * child id that is not found.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attach false means the layout's root params are not resolved
    // against any container.
    View view = inflater.inflate(R.layout.activity_splash, null, false);
    // id always holds the lookup being tried, so after a break it names the view that was missing.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below, past the
    // return.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = (FrameLayout) view.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.avatar_image;
      ImageView avatarImage = (ImageView) view.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }
      id = R.id.enter_button;
      TextView enterButton = (TextView) view.findViewById(id);
      if (enterButton == null) {
        break missingId;
      }
      id = R.id.logo_image;
      ImageView logoImage = (ImageView) view.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new ActivitySplashBinding((LinearLayout) view, adContainer, avatarImage, enterButton,
          logoImage);
    }
    // getResourceName gives the full package:id/name form. For example, if enter_button is absent,
    // the message ends with the package name followed by ":id/enter_button".
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
