/*
 * Exposes the internal category mapper publicly by delegating every TypeMapper member to a
 * CategoryTypeMapper instance.
 */
package nz.co.fenrevel.common.analytics.mapper

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.analytics.api.TypeMapper

class CategoryMapper(categoryManager: CategoryManager) :
    TypeMapper by CategoryTypeMapper(categoryManager)
