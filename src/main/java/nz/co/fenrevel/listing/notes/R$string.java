/*
 * Exposes integer resource IDs for the listing notes strings: dialog titles and buttons, the
 * delete confirmation prompt, success and failure messages for saving and deleting a note, and
 * error texts. Each constant is a static final int with a constant value, so it can serve as a
 * switch case label or an annotation argument. Code turns an ID into text through Android's
 * Resources or Context.getString.
 */
package nz.co.fenrevel.listing.notes;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  public static final int an_unspecified_error_occurred = 2132017272;

  public static final int are_you_sure_you_want_to_delete_this_note = 2132017313;

  public static final int delete_note = 2132017657;

  public static final int delete_this_note = 2132017660;

  public static final int deleting_note_was_unsuccessful = 2132017662;

  public static final int internet_connection_error = 2132018074;

  public static final int listing_notes_character_limit_error = 2132018161;

  public static final int listing_notes_dialog_add_a_note = 2132018162;

  public static final int listing_notes_dialog_cancel = 2132018163;

  public static final int listing_notes_dialog_delete = 2132018164;

  public static final int note = 2132018590;

  public static final int note_deleted_successfully = 2132018591;

  public static final int note_saved_successfully = 2132018593;

  public static final int private_notes = 2132018819;

  public static final int save = 2132018946;

  public static final int saving_note_was_unsuccessful = 2132018961;
}
