/*
 * Declares ChartListener, an interface with no members beyond those of IModel.
 */
package unnamed

interface ChartListener : IModel
