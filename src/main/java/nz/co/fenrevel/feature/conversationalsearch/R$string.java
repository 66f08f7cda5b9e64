/*
 * Holds integer identifiers for the conversational search strings, read by field name. The fields
 * are final but have no initializers and are assigned once in the static block. That makes them
 * not compile-time constants under Java's rules. Readers fetch the value when this class
 * initializes rather than copying it in, and the fields cannot serve as switch case labels.
 */
package nz.co.fenrevel.feature.conversationalsearch;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  public static final int agent_thinking;

  public static final int agent_typing;

  public static final int ai_info_learn_more;

  public static final int ai_info_learn_more_link;

  public static final int content_description_back;

  public static final int content_description_close;

  public static final int content_description_conversations;

  public static final int content_description_information;

  public static final int content_description_send;

  public static final int conversation_history_title;

  public static final int conversation_home;

  public static final int conversations_empty;

  public static final int conversations_error;

  public static final int conversations_untitled;

  public static final int new_ai_search;

  public static final int type_a_message;

  static {
    // Every field declared above must be assigned exactly once in this block. Java rejects a blank
    // static final that is left unassigned or assigned twice, so a new field needs a matching line
    // here.
    agent_thinking = 2132017261;
    agent_typing = 2132017262;
    ai_info_learn_more = 2132017266;
    ai_info_learn_more_link = 2132017267;
    content_description_back = 2132017580;
    content_description_close = 2132017584;
    content_description_conversations = 2132017585;
    content_description_information = 2132017590;
    content_description_send = 2132017595;
    conversation_history_title = 2132017602;
    conversation_home = 2132017603;
    conversations_empty = 2132017606;
    conversations_error = 2132017607;
    conversations_untitled = 2132017608;
    new_ai_search = 2132018536;
    type_a_message = 2132019315;
  }
}
