// Stand-in for the message type of firebase-encoders' protobuf encoder that R8 merged into DialogController.
package app.codec;

public class Payload {
}
