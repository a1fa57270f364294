/*
 * Builds a two-row title bar: a status-bar placeholder on top and, below it, a content row of
 * fixed height whose left and right slots are filled from XML attributes. The constructor first
 * reads every attribute into public fields, then builds views from those fields, and calls
 * onInitTitleBar last so the subclass can add its center part. Clickable views made here send
 * clicks to onClick, which turns them into numeric codes for the single OnTitleBarListener.
 * setRightText, setLeftView and setRightView change the slots after construction, and dpToPx does
 * the dp conversions.
 */
package app.ui.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.config.FormatUtil;
import com.lanlelia.commonlib.R;
import com.lanlelia.commonlib.view.CommonTitleBar;
import com.lanlelia.commonlib.view.StatusPlaceholderView;

public abstract class AbstractTitleBar extends RelativeLayout implements View.OnClickListener
{
    //右侧ImageView的右边距
    public int rightImageMargin = dpToPx(5);
    //左侧TextView
    public TextView leftTextView;
    //右侧TextView
    public TextView rightTextView; 
    public ImageView leftImageView;
    //右侧ImageView
    public ImageView rightImageView;
    //左侧自定义视图
    public View leftCustomView;
    //右侧自定义视图
    public View rightCustomView;
    //监听器
    public OnTitleBarListener titleBarListener;
    //左右两侧类型及标题栏高度
    public int leftType, titleBarHeight, rightType;
    public String rightText, leftText;
    //文字颜色、背景、图片及自定义布局资源
    public int rightTextColor, leftTextColor, backgroundRes, rightImageRes, leftImageRes, leftCustomViewRes, rightCustomViewRes, leftDrawableRes;

    //文字大小及左侧图标间距
    public float leftTextSize = dpToPx(14), leftDrawablePadding = dpToPx(5), rightTextSize = dpToPx(14);
    //文字的边距
    public int textMargin = dpToPx(8);
    public int defaultWidth = dpToPx(50);
    //用于填充状态栏的视图
    public StatusPlaceholderView statusBarView;
    //主内容布局
    public RelativeLayout contentLayout;
    //左侧style
    public int leftImageStyleRes;

    /**
     * Inflation constructor; it passes defStyleAttr 0, so only the XML attributes and the theme
     * supply styling.
     */
    public AbstractTitleBar(Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    /**
     * 创建左侧Image
     *
     * @param context context
     */
    public final void createLeftImageView(Context context, RelativeLayout.LayoutParams prams)
    {
        // A non-zero style is applied by wrapping the context in that theme before creating the
        // ImageView, so the view takes its attributes from the style; 0 gives a plain ImageView.
        if (leftImageStyleRes != 0)
        {
            Context contextThemeWrapper = new ContextThemeWrapper(context, leftImageStyleRes);
            leftImageView = new ImageView(contextThemeWrapper, null, 0);
        }
        else
        {
            leftImageView = new ImageView(context);
        }
        leftImageView.setImageResource(leftImageRes);
        // A generated id gives the view a unique id that RelativeLayout rules can refer to.
        leftImageView.setId(View.generateViewId());
        // onClick reports every left image as code 2, whether its type is 2, 4 or 5.
        leftImageView.setOnClickListener(this);
        contentLayout.addView(leftImageView, prams);
    }

    /**
     * Called as the last step of the base constructor, after the left and right views exist; it
     * runs before the subclass's own field initializers and constructor body, so those fields
     * still hold default values here.
     */
    public abstract void onInitTitleBar(Context context);

    public AbstractTitleBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        // Attributes come only from the CommonTitleBar styleable; defStyleAttr goes to the
        // superclass but is not used for this lookup.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        backgroundRes = a.getResourceId(R.styleable.CommonTitleBar_titleBarDrawable, R.drawable.common_title_background_drawable);
        //最小高度，有些是不包含状态栏
        titleBarHeight = (int) a.getDimension(R.styleable.CommonTitleBar_titleBarHeight, dpToPx(48));

        //左侧按钮属性
        leftType = a.getInt(R.styleable.CommonTitleBar_leftType, 4);
        // Only the attributes of the chosen left type are read; the rest stay 0 or at their field
        // defaults. With the default type 4, a bar that has no leftType attribute gets a back
        // button with the back image and the back style.
        if (leftType == 1)
        {//文字
            leftText = a.getString(R.styleable.CommonTitleBar_leftText);
            // This holds a color resource id, not a color value; 0 means none was given, and the
            // theme color is used later.
            leftTextColor = a.getResourceId(R.styleable.CommonTitleBar_leftTextColor, 0);
            leftTextSize = a.getDimension(R.styleable.CommonTitleBar_leftTextSize, dpToPx(14));
            leftDrawableRes = a.getResourceId(R.styleable.CommonTitleBar_leftDrawable, 0);
            leftDrawablePadding = a.getDimension(R.styleable.CommonTitleBar_leftDrawablePadding, 5f);
        }
        else if (leftType == 2)
        {//ImageView
            leftImageRes = a.getResourceId(R.styleable.CommonTitleBar_leftImageResource, R.drawable.ef_title_view_back_normal);
        }
        else if (leftType == 3)
        {//CustomView
            leftCustomViewRes = a.getResourceId(R.styleable.CommonTitleBar_leftCustomView, 0);
        }
        else if (leftType == 4)
        {//backImageView
            leftImageRes = a.getResourceId(R.styleable.CommonTitleBar_leftImageResource, R.drawable.ef_title_view_back_normal);
            // The back button gets a default style resource, so createLeftImageView always wraps
            // it in a theme unless the XML supplies another style.
            leftImageStyleRes = a.getResourceId(R.styleable.CommonTitleBar_leftImageStyle, R.style.style_back_image_button);
        }
        else if (leftType == 5)
        {//closeImageView
            leftImageRes = a.getResourceId(R.styleable.CommonTitleBar_leftImageResource, R.drawable.iv_close);
            // The close button uses the close icon and its own style by default, in the same way
            // as the back button.
            leftImageStyleRes = a.getResourceId(R.styleable.CommonTitleBar_leftImageStyle, R.style.style_left_close_image_button);
        }

        //右侧按钮属性
        rightType = a.getInt(R.styleable.CommonTitleBar_rightType, 0);
        // The default right type 0 means no right view is built unless the XML asks for one.
        if (rightType == 1)
        {//文字
            rightText = a.getString(R.styleable.CommonTitleBar_rightText);
            rightTextColor = a.getResourceId(R.styleable.CommonTitleBar_rightTextColor, 0);
            rightTextSize = a.getDimension(R.styleable.CommonTitleBar_rightTextSize, dpToPx(14));
        }
        else if (rightType == 2)
        {//ImageView
            rightImageRes = a.getResourceId(R.styleable.CommonTitleBar_rightImageResource, 0);
        }
        else if (rightType == 3)
        {//CustomView
            rightCustomViewRes = a.getResourceId(R.styleable.CommonTitleBar_rightCustomView, 0);
        }
        //中间属性
        CommonTitleBar bar = (CommonTitleBar) this;
        // The center attributes are written straight into CommonTitleBar fields through a cast of
        // this, so the concrete class must be CommonTitleBar or a subclass of it. The default type
        // 1 reads the title text, the color (0 when absent) and the size (18dp). Type 2 reads only
        // a layout id.
        int centerType = a.getInt(R.styleable.CommonTitleBar_centerType, 1);
        bar.layoutType = centerType;
        if (centerType == 1)
        {//文字
            bar.title = a.getString(R.styleable.CommonTitleBar_centerText);
            bar.titleColor = a.getColor(R.styleable.CommonTitleBar_centerTextColor, 0);
            bar.titleSize = a.getDimension(R.styleable.CommonTitleBar_centerTextSize, bar.dpToPx(18));
        }
        else if (centerType == 2)
        {//CustomView
            bar.customLayoutId = a.getResourceId(R.styleable.CommonTitleBar_centerCustomView, 0);
        }
        // Recycling returns the TypedArray to its pool, so every attribute has to be read before
        // this point.
        a.recycle();

        // Width matches the parent and height wraps, so the bar's height is the placeholder's
        // height plus titleBarHeight.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        //状态栏填充区域
        statusBarView = new StatusPlaceholderView(context, null);
        // A fixed id lets contentLayout be placed BELOW the placeholder by the rule a few lines
        // down.
        statusBarView.setId(R.id.status_bar_view);
        addView(statusBarView);

        contentLayout = new RelativeLayout(context);
        // contentLayout gets exactly titleBarHeight pixels whatever it holds: 48dp by default,
        // which is 96 px at density 2.0.
        LayoutParams contentLayoutPrams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, titleBarHeight);
        contentLayoutPrams.addRule(RelativeLayout.BELOW, statusBarView.getId());
        addView(contentLayout, contentLayoutPrams);
        //设置背景图片
        setBackground(ContextCompat.getDrawable(getContext(), backgroundRes));
        //初始化左侧按钮
        if (this.leftType != 0)
        {
            // Shared params for types 1, 2, 4 and 5: aligned to the start, centered vertically and
            // as tall as the content row. Types 4 and 5 then override the size, and type 3 uses
            // its inflated layout's own params instead.
            LayoutParams mParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mParams.addRule(RelativeLayout.ALIGN_PARENT_START);
            mParams.addRule(RelativeLayout.CENTER_VERTICAL);
            if (leftType == 1)
            {
                leftTextView = new TextView(context);
                leftTextView.setText(leftText);
                leftTextView.setId(View.generateViewId());
                // Without a color resource the text takes the theme attribute
                // attr_titlebar_textcolor.
                if (leftTextColor == 0)
                {
                    leftTextView.setTextColor(FormatUtil.getAttrColor(getContext(), R.attr.attr_titlebar_textcolor));
                }
                else
                {
                    leftTextView.setTextColor(ContextCompat.getColor(getContext(), leftTextColor));
                }
                // leftTextSize is already in pixels from getDimension or dpToPx, so it is set as
                // COMPLEX_UNIT_PX to avoid scaling it a second time.
                leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
                leftTextView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                leftTextView.setSingleLine(true);
                leftTextView.setOnClickListener(this);
                if (leftDrawableRes != 0)
                {
                    // Padding and drawable are applied only when a drawable resource was given;
                    // otherwise the text stands alone.
                    leftTextView.setCompoundDrawablePadding((int) leftDrawablePadding);
                    leftTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(leftDrawableRes, 0, 0, 0);
                }
                // A left padding of textMargin (8dp) keeps the text away from the bar's edge.
                leftTextView.setPadding(textMargin, 0, 0, 0);
                contentLayout.addView(leftTextView, mParams);
            }
            else if (leftType == 2)
            {
                createLeftImageView(context, mParams);
            }
            else if (leftType == 3)
            {
                // Inflating with contentLayout as parent but without attaching turns the layout's
                // width and height into RelativeLayout.LayoutParams. The cast on the next line
                // relies on that, and the rules are added before addView.
                leftCustomView = LayoutInflater.from(context).inflate(leftCustomViewRes, contentLayout, false);
                LayoutParams leftCustomViewParams = (LayoutParams) leftCustomView.getLayoutParams();
                leftCustomViewParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                leftCustomViewParams.addRule(RelativeLayout.CENTER_VERTICAL);
                // A view that has no id gets a generated one; an id set in the layout XML is kept.
                if (leftCustomView.getId() == NO_ID)
                {//使自定义View使用默认id
                    leftCustomView.setId(View.generateViewId());
                }
                contentLayout.addView(leftCustomView);
            }
            else if (leftType == 4)
            {
                // Back button box of 45dp by 48dp, which is 90 by 96 px at density 2.0.
                mParams.height = dpToPx(48);
                mParams.width = dpToPx(45);
                createLeftImageView(context, mParams);
            }
            else if (leftType == 5)
            {
                // The close button is a 26dp square, still start-aligned and centered vertically
                // in the taller row.
                mParams.height = dpToPx(26);
                mParams.width = dpToPx(26);
                createLeftImageView(context, mParams);
            }
        }

        if (rightType != 0)
        {
            initRightView(context);
        }
        onInitTitleBar(context);
    }

    /**
     * 初始化右侧视图
     *
     * @param context conext
     */
    public final void initRightView(Context context)
    {
        // The right text uses these 32dp-high params, the image uses its own 40dp square and the
        // custom view uses its inflated params. All three are aligned to the end and centered
        // vertically.
        LayoutParams rightParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(32));
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        rightParams.addRule(RelativeLayout.CENTER_VERTICAL);
        if (rightType == 1)
        {
            rightTextView = new TextView(context);
            rightTextView.setId(View.generateViewId());
            rightTextView.setText(rightText);
            if (rightTextColor == 0)
            {
                rightTextView.setTextColor(FormatUtil.getAttrColor(getContext(), R.attr.attr_titlebar_textcolor));
            }
            else
            {
                rightTextView.setTextColor(ContextCompat.getColor(getContext(), rightTextColor));
            }
            rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
            rightTextView.setGravity(Gravity.CENTER);
            rightTextView.setSingleLine(true);
            // Width stays between 48dp and 60dp, and longer text stays on one line. Both the
            // TextView limit and the View minimum are set, because each is tracked separately.
            rightTextView.setMinWidth(dpToPx(48));
            rightTextView.setMinimumWidth(dpToPx(48));
            rightTextView.setMaxWidth(dpToPx(60));
            rightTextView.setOnClickListener(this);
            // The end margin of textMargin keeps the text away from the right edge.
            rightParams.setMargins(0, 0, textMargin, 0);
            contentLayout.addView(rightTextView, rightParams);
        }
        else if (rightType == 2)
        {
            LayoutParams rightImageParams = new LayoutParams(dpToPx(40), dpToPx(40));
            rightImageParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            rightImageParams.addRule(RelativeLayout.CENTER_VERTICAL);
            rightImageParams.setMargins(0, 0, rightImageMargin, 0);
            rightImageView = new ImageView(context);
            rightImageView.setId(View.generateViewId());
            rightImageView.setImageResource(rightImageRes);
            rightImageView.setBackgroundColor(Color.TRANSPARENT);
            // Center crop fills the whole 40dp box with the image, cutting off any overflow.
            rightImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            rightImageView.setOnClickListener(this);
            contentLayout.addView(rightImageView, rightImageParams);
        }
        else if (rightType == 3)
        {
            rightCustomView = LayoutInflater.from(context).inflate(rightCustomViewRes, contentLayout, false);
            RelativeLayout.LayoutParams rightCustomViewPrams = (RelativeLayout.LayoutParams) rightCustomView.getLayoutParams();
            rightCustomViewPrams.addRule(RelativeLayout.ALIGN_PARENT_END);
            rightCustomViewPrams.addRule(RelativeLayout.CENTER_VERTICAL);
            if (rightCustomView.getId() == NO_ID)
            {//使自定义View使用默认id
                rightCustomView.setId(View.generateViewId());
            }
            contentLayout.addView(rightCustomView);
        }
    }

    /**
     * 设置右侧文字
     *
     * @param text text
     */
    public AbstractTitleBar setRightText(String text)
    {
        // Forces the right slot to text. If a text view exists, only its text changes. Otherwise
        // an existing right image or custom view is removed from contentLayout, and initRightView
        // builds a text view from the current size and color fields. It returns this so calls can
        // be chained.
        rightType = 1;
        this.rightText = text;
        if (rightTextView != null)
        {
            rightTextView.setText(text);
        }
        else
        {
            if (rightTextView != null)
            {
                contentLayout.removeView(rightTextView);
            }
            else if (rightImageView != null)
            {
                contentLayout.removeView(rightImageView);
            }
            else if (rightCustomView != null)
            {
                contentLayout.removeView(rightCustomView);
            }
            initRightView(getContext());
        }
        return this;
    }

    public View getLeftCustomView()
    {
        return leftCustomView;
    }

    public ImageView getLeftImageView()
    {
        return leftImageView;
    }

    public TextView getLeftTextView()
    {
        return leftTextView;
    }

    public View getRightCustomView()
    {
        return rightCustomView;
    }

    public ImageView getRightImageView()
    {
        return rightImageView;
    }

    public TextView getRightTextView()
    {
        return rightTextView;
    }

    public StatusPlaceholderView getViewStatusBarFill()
    {
        return statusBarView;
    }

    @Override
    public void onClick(View v)
    {
        // With no listener, clicks are ignored. Codes: 1 left text, 2 left image, 3 right text, 4
        // right image. Clicks on any other view, custom views included, produce no callback.
        if (titleBarListener == null)
        {
            return;
        }
        if (v.equals(leftTextView))
        {
            titleBarListener.onTitleBarClick(v, 1);
        }
        else if (v.equals(leftImageView))
        {
            titleBarListener.onTitleBarClick(v, 2);
        }
        else if (v.equals(rightTextView))
        {
            titleBarListener.onTitleBarClick(v, 3);
        }
        else if (v.equals(rightImageView))
        {
            titleBarListener.onTitleBarClick(v, 4);
        }
    }

    /**
     * 设置左侧自定义
     *
     * @param view view
     */
    public void setLeftView(View view)
    {
        // The view must already carry RelativeLayout.LayoutParams, because they are cast and given
        // rules before addView. It is added beside any existing left view rather than replacing
        // it, and leftCustomView keeps its old value.
        if (view.getId() == NO_ID)
        {
            view.setId(View.generateViewId());
        }
        RelativeLayout.LayoutParams leftCustomViewPrams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        leftCustomViewPrams.addRule(RelativeLayout.ALIGN_PARENT_START);
        leftCustomViewPrams.addRule(RelativeLayout.CENTER_VERTICAL);
        contentLayout.addView(view);
    }

    /**
     * 设置TitleBar监听
     *
     * @param titleBarListener OnTitleBarListener
     */
    public void setOnTitleBarListener(OnTitleBarListener titleBarListener)
    {
        this.titleBarListener = titleBarListener;
    }

    /**
     * 设置右侧自定义
     *
     * @param view view
     */
    public void setRightView(View view)
    {
        // Same rules as setLeftView, but aligned to the end; rightCustomView keeps its old value
        // and onClick does not report this view.
        if (view.getId() == NO_ID)
        {
            view.setId(View.generateViewId());
        }
        RelativeLayout.LayoutParams leftCustomViewPrams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        leftCustomViewPrams.addRule(RelativeLayout.ALIGN_PARENT_END);
        leftCustomViewPrams.addRule(RelativeLayout.CENTER_VERTICAL);
        contentLayout.addView(view);
    }

    /**
     * 设置状态栏颜色
     *
     * @param color int
     */
    public void setStatusBarColor(@ColorInt int color)
    {
        // The constructor always creates statusBarView, so the check only matters if the field is
        // later cleared.
        if (statusBarView != null)
        {
            statusBarView.setBackgroundColor(color);
        }
    }

    /**
     * dp转px
     *
     * @param dpValue dp
     * @return px
     */
    public int dpToPx(float dpValue)
    {
        // The result is cut toward zero: 14dp at density 1.5 gives 21 px, and 5dp gives 7.5, which
        // becomes 7. Field initializers can call this because the superclass constructor has
        // already run by then.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }

    /**
     * title 回调接口
     */
    public interface OnTitleBarListener
    {
        /**
         * on TitleBar click
         *
         * @param v          view
         * @param buttonType type
         */
        void onTitleBarClick(View v, int buttonType);
    }
}
