/*
 * Holds the settings for the authorization screen. Callers set public fields on the nested
 * Builder, whose defaults are given inline, then call build(), which passes the builder to the
 * constructor that copies each value into a matching public field. A few fields are not taken from
 * the builder at all: headerLayout starts null, and the auth type, auth result, token state and
 * retry count start at 0. All fields stay public and non-final, so a built object can still be
 * changed after construction.
 */
package app.auth.config;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;

import app.auth.task.FooterLayout;
import app.auth.task.HeaderLayout;

/**
 * 界面配置2
 */
public class UiConfig2 {

	/** logo样式 */
	public int logoStyle;
	/** 复选框是否选中 */
	public boolean checkboxChecked;
	/** 自定义View */
	public View customView;
	/** logo宽度dip */
	public int logoWidth;
	/** logo高度dip */
	public int logoHeight;
	/** 主视图之上的头部view */
	public HeaderLayout headerLayout;
	/** 主视图之下的尾部view */
	public FooterLayout footerLayout;
	/** 标题gravity，使用Gravity */
	public int titleGravity;
	/** 标题字体大小,-1表示默认 */
	public int titleTextSize;
	/** 授权标题 */
	public String titleText;
	/** 背景图 */
	public String returnBackground;
	/** 按钮宽度,-2为WRAP_CONTENT */
	public int buttonWidth;
	/** 按钮高度,-2为WRAP_CONTENT */
	public int buttonHeight;
	/** logo图片的ScaleType */
	public ImageView.ScaleType logoScaleType;
	/** 按钮字体大小dip */
	public int buttonTextSize;
	/** 按钮字体颜色 */
	public int buttonTextColor;
	/** 按钮边宽，dip */
	public int buttonBorderWidth;
	/** 按钮上边距dip */
	public int buttonTopMargin;
	/** 按钮左边距dip */
	public int buttonLeftMargin;
	/** 按钮文字 */
	public String buttonText;
	/** 按钮的背景图片 */
	public String buttonBackground;
	/** 按钮背景色 */
	public int buttonBgColor;
	/** 授权类型 */
	public int authType;
	/** token获取的状态 */
	public int tokenState;
	/** token重试次数 */
	public int retryCount;

	/** ------CheckBox配置相关------- */

	/** sloganTextSize */
	public int sloganTextSize;
	/** sloganTextColor */
	public int sloganTextColor;
	/** sloganMarginLeft */
	public int sloganMarginLeft;
	/** sloganTopMargin dip */
	public int sloganTopMargin;
	/** 复选框宽度dip */
	public int checkboxWidth;
	/** 复选框高度dip */
	public int checkboxHeight;
	/** 复选框的选中/非选中图片 */
	public String checkedImage,uncheckedImage;
	/** 复选框的margin */
	public int checkMargin;
	/** 复选框的大小 */
	public int checkSize;
	/** 导航栏高度dip */
	public int navBarHeight;
	/** 标题栏高度 */
	public int titleBarHeight;
	/** 导航栏内边距 */
	public int navBarPadding;

	/** ------隐私协议相关------- */

	/** 复选框初始状态是否被选中 */
	public boolean privacyChecked;

	/** 协议前缀 */
	public String privacyPrefix;
	/** 协议链接一 */
	public String privacyLinkOne;
	/** 协议链接二 */
	public String privacyLinkTwo;
	/** 协议链接三 */
	public String privacyLinkThree;
	/** 协议内容 */
	public String privacyText;
	/** 协议字体大小 dip */
	public int privacyTextSize;
	/** 协议字体颜色 */
	public int privacyColor;
	/** 隐私条款文字颜色 */
	public int privacyLinkColor;
	/** 协议下划线 */
	public boolean privacyUnderline;

	/** 一键登录按钮宽dip */
	public int loginButtonWidth;
	/** 一键登录按钮高dip */
	public int loginButtonHeight;

	/** 状态栏字体颜色 */
	public String statusBarColor;
	/** 状态栏样式 */
	public String statusBarStyle;

	/** 窗口切换动画 */
	public String windowAnimation;

	/** 授权返回码 */
	public int authResult;

	/** 弹出对话框时候的宽度,dp */
	public int dialogWidth;
	/** 弹出对话框时候的高度,dp */
	public int dialogHeight;


	/**
	 * The builder must not be null, or the first read throws NullPointerException. Values are
	 * copied at this moment, so later changes to the builder leave this object's primitive and
	 * String fields as they were, while customView and footerLayout are references shared with the
	 * builder.
	 */
	public UiConfig2(Builder builder) {
		logoStyle = builder.logoStyle;
		checkboxChecked = builder.checkboxChecked;
		customView = builder.customView;
		logoWidth = builder.logoWidth;
		logoHeight = builder.logoHeight;
		titleGravity = builder.titleGravity;
		titleTextSize = builder.titleTextSize;
		returnBackground = builder.returnBackground;
		buttonWidth = builder.buttonWidth;
		buttonHeight = builder.buttonHeight;
		logoScaleType = builder.logoScaleType;
		buttonTextSize = builder.buttonTextSize;
		buttonTextColor = builder.buttonTextColor;
		buttonBorderWidth = builder.buttonBorderWidth;
		buttonTopMargin = builder.buttonTopMargin;
		buttonLeftMargin = builder.buttonLeftMargin;
		buttonText = builder.buttonText;
		sloganTextSize = builder.sloganTextSize;
		sloganTextColor = builder.sloganTextColor;
		buttonBackground = builder.buttonBackground;
		buttonBgColor = builder.buttonBgColor;
		sloganTopMargin = builder.sloganTopMargin;
		checkboxWidth = builder.checkboxWidth;
		checkboxHeight = builder.checkboxHeight;
		navBarHeight = builder.navBarHeight;
		navBarPadding = builder.navBarPadding;
		// Builder has no header field, so headerLayout is always null here and can only be set by
		// assigning the field after construction.
		headerLayout = null;
		footerLayout = builder.footerLayout;
		checkedImage = builder.checkedImage;
		uncheckedImage = builder.uncheckedImage;
		checkMargin = builder.checkMargin;
		checkSize = builder.checkSize;
		privacyChecked = builder.privacyChecked;
		privacyText = builder.privacyText;
		privacyPrefix = builder.privacyPrefix;
		privacyLinkOne = builder.privacyLinkOne;
		privacyLinkTwo = builder.privacyLinkTwo;
		privacyLinkThree = builder.privacyLinkThree;
		privacyTextSize = builder.privacyTextSize;
		privacyColor = builder.privacyColor;
		privacyLinkColor = builder.privacyLinkColor;
		privacyUnderline = builder.privacyUnderline;
		loginButtonHeight = builder.loginButtonHeight;
		loginButtonWidth = builder.loginButtonWidth;
		sloganMarginLeft = builder.sloganMarginLeft;
		titleBarHeight = builder.titleBarHeight;
		titleText = builder.titleText;
		statusBarColor = builder.statusBarColor;
		statusBarStyle = builder.statusBarStyle;
		windowAnimation = builder.windowAnimation;
		// These four status values start at 0 on every new config and cannot be set through
		// Builder; only direct assignment to the public fields changes them.
		authType = 0;
		authResult = 0;
		tokenState = 0;
		retryCount = 0;
		dialogWidth = builder.dialogWidth;
		dialogHeight = builder.dialogHeight;
	}

	/**
	 * Mutable holder with no setters: callers assign the public fields and then call build(); each
	 * build() returns a new UiConfig2, so one builder can produce several configs.
	 */
	public static class Builder {
		public int logoStyle = 0;
		public boolean checkboxChecked = false;
		public View customView = null;
		public int logoWidth = -1;
		public int logoHeight = -1;
		public ImageView.ScaleType logoScaleType = ImageView.ScaleType.CENTER;
		/**
		 * No initializer, so footerLayout, like titleText and the status bar and window animation
		 * strings, is null unless the caller sets it.
		 */
		public FooterLayout footerLayout;
		public int titleGravity = Gravity.CENTER;
		/**
		 * -1 is the value the outer field comment reads as the default title size, so leaving it
		 * unset means no explicit size.
		 */
		public int titleTextSize = -1;
		public String titleText;
		/**
		 * Images are given as String names rather than ints; UiConfig2 only stores these names and
		 * does no lookup itself.
		 */
		public String returnBackground = "return_bg";
		/**
		 * WRAP_CONTENT is -2 in Android's LayoutParams, which matches the -2 noted on the outer
		 * buttonWidth and buttonHeight fields.
		 */
		public int buttonWidth = LayoutParams.WRAP_CONTENT;
		public int buttonHeight = LayoutParams.WRAP_CONTENT;
		public int buttonTextSize = 18;
		public int buttonTextColor = 0xff0086d0;
		public int buttonBorderWidth = 0;
		public int buttonTopMargin = 184;
		public int buttonLeftMargin = 0;
		public String buttonText = "\u672c\u673a\u53f7\u7801\u4e00\u952e\u767b\u5f55";
		public int sloganTextSize = 15;
		public int sloganTextColor = 0xffffffff;
		public int sloganTopMargin = 36;
		public int checkboxWidth = 46;
		public int checkboxHeight = 46;
		public int checkMargin = 9;
		public int checkSize = 9;
		public String checkedImage = "umcsdk_check_image",uncheckedImage = "umcsdk_uncheck_image";
		public String buttonBackground = "umcsdk_login_btn_bg";
		public int buttonBgColor = 0xffffffff;

		public int navBarHeight = 254;
		public int navBarPadding = 0;
		/**
		 * privacyChecked is separate from checkboxChecked; both default to false and the
		 * constructor copies each on its own without relating them.
		 */
		public boolean privacyChecked = false;

		/**
		 * The prefix and all three links start null while privacyText has a non-null default, so a
		 * config built with no changes carries agreement text but no links.
		 */
		public String privacyPrefix = null;
		public String privacyLinkOne = null;
		public String privacyLinkTwo = null;
		public String privacyLinkThree = null;
		public String privacyText = "\u767b\u5f55\u5373\u540c\u610f$$\u8fd0\u8425\u5546\u6761\u6b3e$$\u5e76\u4f7f\u7528\u672c\u673a\u53f7\u7801\u767b\u5f55";
		public int privacyTextSize = 10;
		public int privacyColor = 0xff666666;
		public int privacyLinkColor = 0xff0bbe06;
		public boolean privacyUnderline = false;
		/**
		 * This 52 by 52 size is held apart from buttonWidth and buttonHeight, which default to
		 * WRAP_CONTENT; the constructor copies both pairs unchanged.
		 */
		public int loginButtonHeight = 52;
		public int loginButtonWidth = 52;

		public int sloganMarginLeft = 0;
		public String statusBarColor;
		public String statusBarStyle;
		public String windowAnimation;
		public int titleBarHeight = 30;
		public int dialogWidth = 0;
		/**
		 * Dialog width starts at 0 and height at -1; neither is checked or adjusted on the way
		 * into UiConfig2.
		 */
		public int dialogHeight = -1;

		/**
		 * Builds from the current field values; calling it again after further changes gives
		 * another object, and copies already made keep their primitive and String values.
		 */
		public UiConfig2 build() {
			return new UiConfig2(this);
		}
	}
}
