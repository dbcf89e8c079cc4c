/*
 * Data-binding adapters and view helpers with no shared state. The adapters are static so
 * generated binding code can call them. They use Glide to show an up or down arrow, a flag chosen
 * by country code, or any image source with optional size, placeholder and cache settings. They
 * also build price and task labels whose price is coloured and, in the task label, a coin icon
 * replaces a marker word. The plain helpers apply one setting to every view passed in.
 */
package com.xt.sloganvpn.utils

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.xt.sloganvpn.R

object ViewUtils {

    @JvmStatic
    @BindingAdapter("arrow")
    fun loadArrow(view: ImageView, isUp: Boolean) {
        // True loads the up arrow; false loads the down arrow.
        if (isUp) {
            Glide.with(view.context)
                .load(R.drawable.ic_arrow_top_gray)
                .into(view)
        } else {
            Glide.with(view.context)
                .load(R.drawable.ic_arrow_down_gray)
                .into(view)
        }
    }

    @JvmStatic
    @BindingAdapter("loadCountriesImage")
    fun loadCountriesImage(view: ImageView, countryCode: String?) {
        // Codes are matched exactly and case-sensitively; null or any unlisted code shows the
        // Singapore flag.
        Glide
            .with(view.context)
            .load(
                when (countryCode) {
                    "USA" -> R.drawable.ic_usa
                    "UK" -> R.drawable.ic_uk
                    "CAN" -> R.drawable.ic_canada
                    "TUR" -> R.drawable.ic_turkey
                    "KOR" -> R.drawable.ic_korea
                    "JPN" -> R.drawable.ic_japan
                    "IND" -> R.drawable.ic_india
                    "HK" -> R.drawable.ic_hk
                    "BRA" -> R.drawable.ic_brazil
                    "AUS" -> R.drawable.ic_australia
                    else -> R.drawable.ic_singapore
                }
            )
            .into(view)
    }

    @JvmStatic
    @BindingAdapter(
        "imageUrl",
        "placeholder",
        "error",
        "fallback",
        "loadWidth",
        "loadHeight",
        "cacheEnable",
        requireAll = false
    )
    /**
     * With requireAll false, a layout may set any subset of these attributes, so the null and
     * non-positive checks below handle the ones left unset.
     */
    fun setImageUrl(
        view: ImageView, imageUrl: Any? = null, placeHolder: Drawable? = null,
        error: Drawable? = null, fallback: Drawable? = null, loadWidth: Int? = -1,
        loadHeight: Int? = -1, cacheEnable: Boolean? = true
    ) {
        // Fall back to the view's own size when no positive size is given
        val w: Int = if ((loadWidth
                ?: -1) > 0
        ) loadWidth ?: -1 else view.width
        // For example, loadHeight 0 or null gives a non-positive check, so the view's current
        // height is used instead.
        val h: Int = if ((loadHeight
                ?: -1) > 0
        ) loadHeight ?: -1 else view.height
        // Only an explicit true enables disk caching; null or false disables it.
        val diskCache = if (cacheEnable == true) DiskCacheStrategy.AUTOMATIC
        else DiskCacheStrategy.NONE
        // The thumbnail first shows a one-third-size preview. sizeMultiplier halves the override
        // size, so w = 200 decodes at 100 pixels wide.
        val requestBuilder =
            Glide.with(view.context).asDrawable().load(imageUrl)
                .placeholder(placeHolder).error(error).fallback(fallback).thumbnail(0.33f)
                .override(w, h).skipMemoryCache(false).sizeMultiplier(0.5f)
        val options = requestBuilder.format(DecodeFormat.PREFER_ARGB_8888)
            .encodeQuality(80).diskCacheStrategy(diskCache)
        // A 300 ms cross-fade plays when the loaded drawable replaces the placeholder.
        options.transition(DrawableTransitionOptions.withCrossFade(300)).into(view)
    }

    @JvmStatic
    @BindingAdapter("spannableText")
    fun spannableText(view: TextView, price: String) {
        val spannableString = SpannableStringBuilder("").append("Consume ")
            .append(price).append(" gold coins")
        // The colour span covers the first match of price. For "50" that match starts at 8, right
        // after "Consume ", so characters 8 to 10 are coloured.
        val index = spannableString.indexOf(price)
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.color_FF9B1A)),
            index,
            index + price.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        view.text = spannableString
    }

    @BindingAdapter("taskText")
    @JvmStatic
    fun taskText(textView: TextView, price: String) {
        val spannableString = SpannableStringBuilder("").append("Earn ")
            .append("image ").append(price).append(" Every Time")
        // In "Earn image 30 Every Time", the price starts at index 11: five characters for "Earn "
        // and six for "image ".
        val index = spannableString.indexOf(price)
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(textView.context, R.color.color_FF9B1A)),
            index,
            index + price.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // The coin icon is given square bounds of this size on each side.
        val textHeightNum: Int = ScreenUtils.dip2px(textView.context, 12f)
        val coinIcon = ContextCompat.getDrawable(textView.context, R.drawable.ic_integral)
        // Replace the "image" placeholder word with the coin icon
        coinIcon?.apply {
            coinIcon.setBounds(0, 0, textHeightNum, textHeightNum)
            // The span covers the five letters of "image" at indices 5 to 10. If the drawable is
            // null, the word stays as plain text.
            spannableString.setSpan(
                CenterAlignImageSpan(coinIcon),
                spannableString.indexOf("image"),
                spannableString.indexOf("image") + 5,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        textView.text = spannableString
    }

    /**
     * An empty vararg list leaves every view untouched.
     */
    fun setIsEnable(isEnable: Boolean, vararg view: View) {
        for (iView in view) {
            iView.isEnabled = isEnable
        }
    }

    fun setIsVisibility(visibility: Int, vararg view: View) {
        for (iView in view) {
            iView.visibility = visibility
        }
    }

    fun setOnClickListeners(listener: View.OnClickListener, vararg view: View) {
        for (iView in view) {
            iView.setOnClickListener(listener)
        }
    }

    fun setTextHint(replaceText: String, vararg view: TextView) {
        for (iView in view) {
            // The existing hint is used as a format string, and replaceText fills its specifier,
            // such as %s.
            iView.hint = String.format(iView.hint.toString(), replaceText)
        }
    }
}
