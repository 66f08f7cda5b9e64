/*
 * Shows one feedback entry as a row. The constructor inflates the cell layout into this
 * RelativeLayout, and setFeedbackItem then fills it by calling one private setter per view, each
 * finding its view with findViewById. The cell has no fields, so what it displays comes only from
 * the latest setFeedbackItem call. FENREVEL feedback is handled differently throughout: it gets
 * the customer service label, a disabled name view, no count, no price and an untinted kiwi image.
 */
package nz.co.fenrevel.memberfeedback;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.text.DecimalFormat;

import nz.co.fenrevel.common.util.TintUtil;
import nz.co.fenrevel.memberfeedback.utils.FeedbackUtil;
import nz.co.fenrevel.shared.date.DateFormatter;
import nz.co.fenrevel.wrapper.model.FeedbackItem;

@Instrumented
public class FeedbackItemCell extends RelativeLayout {

    public FeedbackItemCell(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.cell_feedback_item, this);
    }

    /**
     * Only the seller/buyer line uses userName; the rest comes from feedbackItem.
     * getFeedbackFrom() and getText() are dereferenced here, so they must not be null.
     */
    public void setFeedbackItem(FeedbackItem feedbackItem, String userName) {
        setSmiley(feedbackItem.getFeedbackType());
        // The nickname is still read for FENREVEL items, but setUsername shows the customer
        // service string in its place.
        setUsername(feedbackItem.getFeedbackFrom().getNickname(), feedbackItem.getFeedbackType() == FeedbackItem.Type.FENREVEL);
        setFeedbackCount(feedbackItem, feedbackItem.getFeedbackType() != FeedbackItem.Type.FENREVEL);
        setText(feedbackItem.getText().trim());
        setDate(DateFormatter.format(feedbackItem.getDateEntered(), "dd MMM yyyy"));
        setSellerBuyer(feedbackItem.isSeller(), userName);
        // The price can appear only for non-FENREVEL feedback where isSeller() is true, and
        // setPrice also hides it when it is zero.
        setPrice(feedbackItem.getMaximumBidAmount(), feedbackItem.getFeedbackType() != FeedbackItem.Type.FENREVEL && feedbackItem.isSeller());
        setListingId(feedbackItem.getListingId());
        setResponse(feedbackItem.getResponse());
    }

    private void setListingId(String listingId) {
        final TextView fbListingId = (TextView) findViewById(R.id.textViewFeedbackListingId);
        // The listing_id string takes the listing ID as its format argument.
        fbListingId.setText(getContext().getString(R.string.listing_id, listingId));
    }

    /**
     * Because price is an int, the pattern always ends in ".00": for example, 1250 becomes "Sold
     * for $1,250.00". INVISIBLE, rather than GONE, keeps the price's space in the layout when it
     * is hidden.
     */
    private void setPrice(int price, boolean visible) {
        TextView feedbackPrice = (TextView) findViewById(R.id.textViewFeedbackPrice);
        if (visible && price != 0) {
            feedbackPrice.setVisibility(VISIBLE);
            feedbackPrice.setText("Sold for " + new DecimalFormat("$#,##0.00").format(price));
        } else {
            feedbackPrice.setVisibility(INVISIBLE);
        }
    }

    /**
     * Builds "<userName> was the seller" or "<userName> was the buyer". For example, "member1"
     * with isSeller false gives "member1 was the buyer".
     */
    private void setSellerBuyer(boolean isSeller, String userName) {
        final TextView sellerBuyer = (TextView) findViewById(R.id.textViewFeedbackSellerBuyer);
        String sellerBuyerText = userName + " was the ";
        sellerBuyerText += isSeller ? "seller" : "buyer";
        sellerBuyer.setText(sellerBuyerText);
    }

    private void setDate(String dateFormatted) {
        final TextView date = (TextView) findViewById(R.id.textViewFeedbackDate);
        date.setText(dateFormatted);
    }

    /**
     * A null or empty response hides the view with GONE, so it takes no space. A response made
     * only of whitespace is still shown.
     */
    private void setResponse(String response) {
        final TextView responseTv = (TextView) findViewById(R.id.textViewFeedbackResponse);
        if (response == null || response.isEmpty()) {
            responseTv.setVisibility(GONE);
        } else {
            responseTv.setVisibility(VISIBLE);
            responseTv.setText(response);
        }
    }

    /**
     * When visible, FeedbackUtil fills the count text from the feedback's author. For FENREVEL
     * items the view is GONE.
     */
    private void setFeedbackCount(@NonNull FeedbackItem feedbackItem, boolean visible) {
        final TextView feedbackCount = (TextView) findViewById(R.id.textViewFeedbackCount);
        if (visible) {
            feedbackCount.setVisibility(VISIBLE);
            FeedbackUtil.INSTANCE.setFeedbackText(feedbackCount, feedbackItem.getFeedbackFrom());
        } else {
            feedbackCount.setVisibility(GONE);
        }
    }

    /**
     * For FENREVEL feedback the view shows the customer service string and is disabled. Otherwise
     * it shows the nickname, and setEnabled(true) turns the view back on if an earlier call
     * disabled it.
     */
    private void setUsername(String username, boolean fenreVel) {
        final TextView textViewFeedbackUsername = (TextView) findViewById(R.id.textViewFeedbackUsername);
        if (fenreVel) {
            textViewFeedbackUsername.setText(R.string.feedback_customer_service);
            textViewFeedbackUsername.setEnabled(false);
        } else {
            textViewFeedbackUsername.setText(username);
            textViewFeedbackUsername.setEnabled(true);
        }
    }

    /**
     * Each type sets the content description, image and tint together. FENREVEL clears both the
     * description and the colour filter, so a tint from an earlier call does not stay on the kiwi
     * image. A null type throws NullPointerException at the switch, and a type with no case leaves
     * the image unchanged.
     */
    private void setSmiley(FeedbackItem.Type feedbackType) {
        ImageView imageViewFeedbackSmiley = (ImageView) findViewById(R.id.imageViewFeedbackSmiley);

        switch (feedbackType) {
            case POSITIVE:
                imageViewFeedbackSmiley.setContentDescription(getContext().getString(R.string.positive_feedback));
                imageViewFeedbackSmiley.setImageResource(nz.co.fenrevel.common.R.drawable.emo_smile);
                TintUtil.tintImageView(imageViewFeedbackSmiley, ContextCompat.getColor(getContext(), R.color.feedback_positive));
                break;
            case NEUTRAL:
                imageViewFeedbackSmiley.setContentDescription(getContext().getString(R.string.neutral_feedback));
                imageViewFeedbackSmiley.setImageResource(nz.co.fenrevel.common.R.drawable.emo_neutral);
                TintUtil.tintImageView(imageViewFeedbackSmiley, ContextCompat.getColor(getContext(), R.color.feedback_neutral));
                break;
            case NEGATIVE:
                imageViewFeedbackSmiley.setContentDescription(getContext().getString(R.string.negative_feedback));
                imageViewFeedbackSmiley.setImageResource(nz.co.fenrevel.common.R.drawable.emo_sad);
                TintUtil.tintImageView(imageViewFeedbackSmiley, ContextCompat.getColor(getContext(), R.color.feedback_negative));
                break;
            case FENREVEL:
                imageViewFeedbackSmiley.setContentDescription(null);
                imageViewFeedbackSmiley.setImageResource(R.drawable.feedback_kiwi_smiley);
                imageViewFeedbackSmiley.clearColorFilter();
                break;
        }
    }

    private void setText(String text) {
        final TextView feedbackText = (TextView) findViewById(R.id.textViewFeedbackText);
        feedbackText.setText(text);
    }
}
