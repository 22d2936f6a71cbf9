package unnamed;

/** The controller type the answer views' player (MyVideoView) is declared with; they set no controller. */
public class AnswerVideoController {
}
