/*
 * Builds two standalone row views for member feedback screens. The first is a member header with
 * photo, nickname, feedback rating, badges, suburb and join date. The second is a row of positive,
 * neutral and negative counts with a percentage. Each method inflates its layout against the given
 * parent without attaching it, fills it from the arguments and returns it for the caller to add.
 * The class keeps no state beyond the log tag.
 */
package nz.co.fenrevel.memberfeedback.utils;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.logging.api.LogUtil;
import nz.co.fenrevel.memberfeedback.R;
import nz.co.fenrevel.shared.date.DateFormatter;
import nz.co.fenrevel.wrapper.model.Member;

@Instrumented
public final class CustomViewFactory {

    private static final String TAG = CustomViewFactory.class.getName();

    public static @NonNull View getMemberHeaderView(@NonNull ViewGroup viewGroup, @NonNull Member member, String photoUrl) {
        Context context = viewGroup.getContext();
        // Inflating with attachToRoot false applies the parent's layout params but leaves the
        // placement of the view to the caller.
        View view = LayoutInflater.from(context).inflate(R.layout.cell_listing_details_seller_summary_row, viewGroup, false);

        ImageView sellerImage = view.findViewById(R.id.seller_imageview);
        TextView nicknameFeedback = view.findViewById(R.id.member_nickname_textview);
        TextView feedbackRating = view.findViewById(R.id.feedback_textview);
        TextView location = view.findViewById(R.id.text_view_member_location);
        TextView memberSince = view.findViewById(R.id.text_view_member_since);
        TextView memberInTrade = view.findViewById(R.id.member_intrade_textview);
        TextView memberTopSeller = view.findViewById(R.id.member_topseller_textview);
        TextView addressVerified = view.findViewById(R.id.member_av_textview);

        // A null or empty URL skips Glide, logs a warning and sets the avatar drawable directly.
        // When a load does run, the same avatar shows while loading and on failure, so the image
        // view never stays blank.
        if (!StringUtil.isEmpty(photoUrl)) {
            // The photo is sized to the seller_photo_size dimension, cropped to fill, and then
            // clipped to a circle.
            Glide.with(context)
                .load(photoUrl)
                .override(context.getResources().getDimensionPixelSize(R.dimen.seller_photo_size))
                .centerCrop()
                .transform(new CircleCrop())
                .placeholder(nz.co.fenrevel.common.R.drawable.avatar)
                .error(nz.co.fenrevel.common.R.drawable.avatar)
                .into(sellerImage);
        } else {
            LogUtil.INSTANCE.log(Log.WARN, TAG, "getMemberHeaderView: Missing or empty photo");
            sellerImage.setImageResource(nz.co.fenrevel.common.R.drawable.avatar);
        }

        nicknameFeedback.setText(member.getNickname());
        FeedbackUtil.INSTANCE.setFeedbackText(feedbackRating, member);

        // Badges are only ever made visible here and never hidden. When a flag is false, the view
        // keeps whatever visibility the inflated layout gives it.
        if (member.isInTrade()) { memberInTrade.setVisibility(View.VISIBLE); }
        if (member.isTopSeller()) { memberTopSeller.setVisibility(View.VISIBLE); }
        if (member.isAddressVerified()) { addressVerified.setVisibility(View.VISIBLE); }

        location.setText(member.getSuburb());

        // The join date is formatted with the pattern "MMMM yyyy", and the result fills the
        // seller_member_since string's placeholder.
        memberSince.setText(context.getString(
                R.string.seller_member_since,
                DateFormatter.format(member.getDateJoined(), "MMMM yyyy")
        ));

        return view;
    }

    public static @NonNull View getFeedbackCountsView(
            @NonNull Context context,
            int positiveRating,
            int neutralRating,
            int negativeRating,
            String positivePercentage,
            @NonNull ViewGroup viewGroup
    ) {
        // As in the header method, the view is inflated without attaching, so the caller must add
        // the returned view.
        View view = LayoutInflater.from(context).inflate(R.layout.cell_feedback_counts, viewGroup, false);

        TextView positiveRatings = view.findViewById(R.id.textViewFeedbackPositiveCount);
        TextView neutralRatings = view.findViewById(R.id.textViewFeedbackNeutralCount);
        TextView negativeRatings = view.findViewById(R.id.textViewFeedbackNegativeCount);
        TextView positivePercentageTextView = view.findViewById(R.id.feedback_percentage_textview);

        // Each count goes in as a format argument to its own string resource. The percentage
        // arrives already formatted and is set exactly as given.
        positiveRatings.setText(context.getString(R.string.member_profile_positive, positiveRating));
        neutralRatings.setText(context.getString(R.string.member_profile_neutral, neutralRating));
        negativeRatings.setText(context.getString(R.string.member_profile_negative, negativeRating));
        positivePercentageTextView.setText(positivePercentage);

        return view;
    }
}
