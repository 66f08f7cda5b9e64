/*
 * Parses a category tree from JSON and checks the SQL insert built from it. There is one parameter
 * row per category: an added root comes first, then parents before children.
 */
package nz.co.fenrevel.catalogue.model

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CategoryTest {

    @Test
    fun sqlQuery_hasOneRowPerCategory_parentsFirst_withNicePathsAndParentIds() {
        val json = """[{"Name": "Trade Me Property", "Number": "0350-", "Path": "/Trade-Me-Property", "AreaOfBusiness": 3,
            "Subcategories": [{"Name": "Residential", "Number": "0350-5748-", "Path": "/Trade-Me-Property/Residential",
                "AreaOfBusiness": 3, "IsLeaf": true}]}]"""

        val query = Category.fromJsonStream(json.byteInputStream()).getSqlQuery()

        assertEquals(14, query.request.count { it == '?' })
        // root, Property, Residential: id, name, mcat, path, restricted, hasClassifieds, parentId, orderId, isLeaf
        assertEquals(listOf(0, "Root", "", "Root", 0, 0, null, 0, 0), query.parameters[0].take(9))
        // Trade Me Property is renamed Property. Its id 350 comes from the mcat, and its parent is
        // the root, id 0.
        assertEquals(listOf(350, "Property", "0350-", "Property", 0, 0, 0, 1, 0), query.parameters[1].take(9))
        // The leaf's path joins its parent's name with ›, its parent id is 350, and order ids
        // count up 0, 1, 2.
        assertEquals(listOf(5748, "Residential", "0350-5748-", "Property › Residential", 0, 0, 350, 2, 1), query.parameters[2].take(9))
    }
}
