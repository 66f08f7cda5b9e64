/*
 * Binds the compact selling card layout, a MaterialCardView root with an included header and
 * twenty public fields, most of them TextViews. inflate creates the tree from
 * cell_selling_card_compact and passes the root to bind. bind walks the required ids in a fixed
 * order, binds the included header through CellSearchcardHeaderBinding, and calls the private
 * constructor only when every lookup succeeded. A missing view ends the walk at once and is
 * reported by resource name in a NullPointerException, so no half-filled binding is returned. The
 * object holds view references only; its methods are getRoot and the static inflate and bind.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;

/**
 * All fields are final and set once by the private constructor, and bind is the only caller shown.
 */
@Instrumented
public final class CellSellingCardCompactBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView answerQuestionButton;

  @NonNull
  public final TextView bidText;

  @NonNull
  public final LinearLayout buyNowLayout;

  @NonNull
  public final View divider;

  /**
   * Binding of the included header layout; the header's own child views are reached through this
   * object.
   */
  @NonNull
  public final CellSearchcardHeaderBinding header;

  @NonNull
  public final ImageView imageViewSearchCardCellListing;

  /**
   * Same object as rootView, since the card root carries this id.
   */
  @NonNull
  public final MaterialCardView layoutSearchCardCell;

  @NonNull
  public final RelativeLayout layoutSearchCardCellDetail;

  @NonNull
  public final TextView textViewSearchCardCellBidCount;

  @NonNull
  public final TextView textViewSearchCardCellBuyNow;

  @NonNull
  public final TextView textViewSearchCardCellBuyNowText;

  @NonNull
  public final TextView textViewSearchCardCellPercentageOff;

  @NonNull
  public final TextView textViewSearchCardCellReserve;

  @NonNull
  public final TextView textViewSearchCardCellStartPrice;

  @NonNull
  public final TextView textViewSearchCardCellTitle;

  @NonNull
  public final TextView textViewSearchCardCellWasPrice;

  @NonNull
  public final TextView unansweredQuestionCount;

  @NonNull
  public final RelativeLayout unansweredQuestionLayout;

  @NonNull
  public final TextView viewText;

  @NonNull
  public final TextView watchersText;

  /**
   * Takes views that bind has already found and only stores them; it does no lookups or checks of
   * its own.
   */
  private CellSellingCardCompactBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView answerQuestionButton, @NonNull TextView bidText,
      @NonNull LinearLayout buyNowLayout, @NonNull View divider,
      @NonNull CellSearchcardHeaderBinding header, @NonNull ImageView imageViewSearchCardCellListing,
      @NonNull MaterialCardView layoutSearchCardCell,
      @NonNull RelativeLayout layoutSearchCardCellDetail,
      @NonNull TextView textViewSearchCardCellBidCount,
      @NonNull TextView textViewSearchCardCellBuyNow,
      @NonNull TextView textViewSearchCardCellBuyNowText,
      @NonNull TextView textViewSearchCardCellPercentageOff,
      @NonNull TextView textViewSearchCardCellReserve,
      @NonNull TextView textViewSearchCardCellStartPrice, @NonNull TextView textViewSearchCardCellTitle,
      @NonNull TextView textViewSearchCardCellWasPrice,
      @NonNull TextView unansweredQuestionCount,
      @NonNull RelativeLayout unansweredQuestionLayout, @NonNull TextView viewText,
      @NonNull TextView watchersText) {
    this.rootView = rootView;
    this.answerQuestionButton = answerQuestionButton;
    this.bidText = bidText;
    this.buyNowLayout = buyNowLayout;
    this.divider = divider;
    this.header = header;
    this.imageViewSearchCardCellListing = imageViewSearchCardCellListing;
    this.layoutSearchCardCell = layoutSearchCardCell;
    this.layoutSearchCardCellDetail = layoutSearchCardCellDetail;
    this.textViewSearchCardCellBidCount = textViewSearchCardCellBidCount;
    this.textViewSearchCardCellBuyNow = textViewSearchCardCellBuyNow;
    this.textViewSearchCardCellBuyNowText = textViewSearchCardCellBuyNowText;
    this.textViewSearchCardCellPercentageOff = textViewSearchCardCellPercentageOff;
    this.textViewSearchCardCellReserve = textViewSearchCardCellReserve;
    this.textViewSearchCardCellStartPrice = textViewSearchCardCellStartPrice;
    this.textViewSearchCardCellTitle = textViewSearchCardCellTitle;
    this.textViewSearchCardCellWasPrice = textViewSearchCardCellWasPrice;
    this.unansweredQuestionCount = unansweredQuestionCount;
    this.unansweredQuestionLayout = unansweredQuestionLayout;
    this.viewText = viewText;
    this.watchersText = watchersText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the card root, which is the same object as layoutSearchCardCell.
    return rootView;
  }

  /**
   * Inflating with attach set to false makes LayoutInflater return the card root, while parent
   * still supplies layout params. When attachToParent is true the root is added to parent
   * afterwards, which requires parent to be non-null.
   */
  @NonNull
  public static CellSellingCardCompactBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_selling_card_compact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs nineteen lookups, one of them for the included header, and casts the root for
   * layoutSearchCardCell. Example: with every view present except textViewSearchCardCellReserve,
   * the lookups before it succeed and the header is already bound. The break then skips the seven
   * lookups after it, and the message names textViewSearchCardCellReserve.
   */
  @NonNull
  public static CellSellingCardCompactBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      TextView answerQuestionButton;
      id = R.id.answerQuestionButton;
      // The generic return is cast on assignment. A view with this id but of a different class
      // throws ClassCastException rather than the missing-view exception.
      answerQuestionButton = ViewBindings.findChildViewById(rootView, id);
      if (answerQuestionButton == null) {
        break missingId;
      }

      TextView bidText;
      id = R.id.bidText;
      bidText = ViewBindings.findChildViewById(rootView, id);
      if (bidText == null) {
        break missingId;
      }

      LinearLayout buyNowLayout;
      id = R.id.buyNowLayout;
      buyNowLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyNowLayout == null) {
        break missingId;
      }

      View divider;
      id = R.id.divider;
      // Declared as a plain View, so any view class carrying this id is accepted.
      divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      View header;
      id = R.id.header;
      header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header binding is built right after its view is found and must succeed before the
      // remaining lookups run.
      CellSearchcardHeaderBinding binding_header = CellSearchcardHeaderBinding.bind(header);

      ImageView imageViewSearchCardCellListing;
      id = R.id.imageViewSearchCardCellListing;
      imageViewSearchCardCellListing = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearchCardCellListing == null) {
        break missingId;
      }

      // The root holds this id and findChildViewById skips the root, so it is cast instead. A root
      // that is not a MaterialCardView fails here with ClassCastException.
      MaterialCardView layoutSearchCardCell = (MaterialCardView) rootView;

      RelativeLayout layoutSearchCardCellDetail;
      id = R.id.layoutSearchCardCellDetail;
      layoutSearchCardCellDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchCardCellDetail == null) {
        break missingId;
      }

      TextView textViewSearchCardCellBidCount;
      id = R.id.textViewSearchCardCellBidCount;
      textViewSearchCardCellBidCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellBidCount == null) {
        break missingId;
      }

      TextView textViewSearchCardCellBuyNow;
      id = R.id.textViewSearchCardCellBuyNow;
      textViewSearchCardCellBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellBuyNow == null) {
        break missingId;
      }

      TextView textViewSearchCardCellBuyNowText;
      id = R.id.textViewSearchCardCellBuyNowText;
      textViewSearchCardCellBuyNowText = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellBuyNowText == null) {
        break missingId;
      }

      TextView textViewSearchCardCellPercentageOff;
      id = R.id.textViewSearchCardCellPercentageOff;
      textViewSearchCardCellPercentageOff = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellPercentageOff == null) {
        break missingId;
      }

      TextView textViewSearchCardCellReserve;
      id = R.id.textViewSearchCardCellReserve;
      textViewSearchCardCellReserve = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellReserve == null) {
        break missingId;
      }

      TextView textViewSearchCardCellStartPrice;
      id = R.id.textViewSearchCardCellStartPrice;
      textViewSearchCardCellStartPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellStartPrice == null) {
        break missingId;
      }

      TextView textViewSearchCardCellTitle;
      id = R.id.textViewSearchCardCellTitle;
      textViewSearchCardCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellTitle == null) {
        break missingId;
      }

      TextView textViewSearchCardCellWasPrice;
      id = R.id.textViewSearchCardCellWasPrice;
      textViewSearchCardCellWasPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellWasPrice == null) {
        break missingId;
      }

      TextView unansweredQuestionCount;
      id = R.id.unansweredQuestionCount;
      unansweredQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (unansweredQuestionCount == null) {
        break missingId;
      }

      RelativeLayout unansweredQuestionLayout;
      id = R.id.unansweredQuestionLayout;
      // The question count and its layout are looked up separately and both are required. A layout
      // lacking either id fails bind even when every other view is present.
      unansweredQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (unansweredQuestionLayout == null) {
        break missingId;
      }

      TextView viewText;
      id = R.id.viewText;
      viewText = ViewBindings.findChildViewById(rootView, id);
      if (viewText == null) {
        break missingId;
      }

      TextView watchersText;
      id = R.id.watchersText;
      // This is the last lookup; the constructor can run only after it succeeds.
      watchersText = ViewBindings.findChildViewById(rootView, id);
      if (watchersText == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view. The root is passed twice, once as
      // rootView and once as layoutSearchCardCell.
      return new CellSellingCardCompactBinding((MaterialCardView) rootView, answerQuestionButton,
          bidText, buyNowLayout, divider, binding_header, imageViewSearchCardCellListing,
          layoutSearchCardCell, layoutSearchCardCellDetail, textViewSearchCardCellBidCount,
          textViewSearchCardCellBuyNow, textViewSearchCardCellBuyNowText,
          textViewSearchCardCellPercentageOff, textViewSearchCardCellReserve,
          textViewSearchCardCellStartPrice, textViewSearchCardCellTitle,
          textViewSearchCardCellWasPrice, unansweredQuestionCount, unansweredQuestionLayout,
          viewText, watchersText);
    }
    // getResourceName maps the id left by the breaking lookup to its package:type/entry name,
    // which becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
