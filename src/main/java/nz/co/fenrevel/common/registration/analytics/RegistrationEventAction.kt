/*
 * Lists the registration steps and milestones reported to analytics. Each constant carries a fixed
 * snake_case action name, which RegistrationEvents_GeneratedAnalyticsEvent sends as the "action"
 * parameter. Renaming a constant leaves the reported value unchanged, while editing an actionName
 * string changes what is logged.
 */
package nz.co.fenrevel.common.registration.analytics

import nz.co.fenrevel.common.analytics.api.GA4Action

enum class RegistrationEventAction : GA4Action {
  WhatIsYourEmailAddress {
    override val actionName: String = "what_is_your_email_address"
  },
  WhatIsYourName {
    override val actionName: String = "what_is_your_name"
  },
  CreateAPassword {
    override val actionName: String = "create_a_password"
  },
  BasicRegistrationComplete {
    override val actionName: String = "basic_registration_complete"
  },
  UpdateYourDetails {
    override val actionName: String = "update_your_details"
  },
  WhatIsYourAddress {
    override val actionName: String = "what_is_your_address"
  }, 
  CreateAUsername {
    override val actionName: String = "create_a_username"
  }, 
  WhatIsYourDateOfBirth {
    override val actionName: String = "what_is_your_date_of_birth"
  }, 
  WhatIsYourMobileNumber {
    override val actionName: String = "what_is_your_mobile_number"
  },
  AccountEnabled {
    override val actionName: String = "account_enabled"
  },
  RegistrationComplete {
    override val actionName: String = "registration_complete"
  }
}
