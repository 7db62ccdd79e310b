/*
 * Plain exception carrying only a message, which may be null.
 */
package unnamed

class MessageException(message: String?) : Exception(message){
}
