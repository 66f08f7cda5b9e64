/*
 * Supplies the search title for API number 0: AbstractTitle loads the search info for 0 and builds
 * the quoted search string title or the browse title from it.
 */
package nz.co.fenrevel.search.info.api.title;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.search.info.api.SearchInfoManager;

@Instrumented
public class TitleGeneral extends AbstractTitle {

    @NonNull
    private final Resources resources;

    public TitleGeneral(@NonNull CategoryManager categoryManager,
                        @NonNull SearchInfoManager searchInfoManager,
                        @NonNull Resources resources) {
        super(0, categoryManager, searchInfoManager, resources);

        this.resources = resources;
    }

}
