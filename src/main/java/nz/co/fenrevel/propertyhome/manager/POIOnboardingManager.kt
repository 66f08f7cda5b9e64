package nz.co.fenrevel.propertyhome.manager

interface POIOnboardingManager {

    /**
     * Implementations decide when the tooltip is still eligible to appear.
     */
    suspend fun shouldShowTooltip(): Boolean

    suspend fun onTooltipDisplayed()

    suspend fun dismissTooltipForever()
}
