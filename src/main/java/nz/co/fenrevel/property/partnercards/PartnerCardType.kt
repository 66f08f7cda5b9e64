/*
 * Tags each PartnerCardUIData with one of three card kinds.
 */
package nz.co.fenrevel.property.partnercards

enum class PartnerCardType {
    PARTNER_CARD, SPONSOR, APPRAISAL
}
