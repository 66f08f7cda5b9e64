package nz.co.fenrevel.wrapper.model

/**
 * Tags each agent kind with a number from 0 to 3; parcels store the name instead.
 */
enum class AgentType constructor(private val intValue: Int) {
    EMPLOYER(0),
    RESELLER(1),
    RECRUITMENTAGENCY(2),
    PREPAID(3)
}
