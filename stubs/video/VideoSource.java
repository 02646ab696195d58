// Stand-in for a Pangle ads SDK internal (the video a player host is given to play), which no registry serves.
package video;

public class VideoSource {
}
