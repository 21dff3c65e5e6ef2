/*
 * Builds a tutorial panel: a vertical stack of a centered text label above a video player, inside
 * a RelativeLayout that getLayout hands to the caller. The constructor wires the views and then
 * shows step 0, so the panel already has content when first displayed. Callers page through steps
 * with setTab from 0 to 3. Each tab passes fixed Portuguese text to showStep, and the first three
 * also pass a bundled raw video; showStep then replaces the text and either plays the video or
 * hides the player.
 */
package quanorel;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import unnamed.VideoPreparedListener;

import priledex.demo.com.rummy.R;

public class Tutorial {
    public Context context;

    public View layout;

    public TextView description;
    public VideoView videoView;

    /**
     * Number of tabs setTab handles; it only feeds setTab's last-tab flag, so a new tab needs both
     * a higher count and a new branch.
     */
    public int tabCount = 4;

    public Tutorial(Context c){
        context = c;

        LinearLayout vlayout = new LinearLayout(context);
        vlayout.setOrientation(LinearLayout.VERTICAL);

        layout = new RelativeLayout(context);
        ((RelativeLayout)layout).addView(vlayout);

        // description setup
        description = new TextView(context);
        // setTextAlignment exists only from API level 17 (JELLY_BEAN_MR1); older devices keep the
        // default alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            description.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        description.setPadding(8, 8, 8, 8);
        vlayout.addView(description);

        // video setup
        videoView = new VideoView(context);
        videoView.setMediaController(new MediaController(context));
        videoView.setOnPreparedListener(new VideoPreparedListener(this));

        vlayout.addView(videoView);

        // Must run last, because showStep writes to both description and videoView.
        setTab(0);
    }

    /**
     * Shows one step of the tutorial based on description and video provided.
     *
     * @param description description of the step
     * @param videoPath video path of the step, can be null for no video
     */
    public final void showStep(String description, String videoPath) {
        this.description.setText(description);
        // A null path hides the player with GONE rather than INVISIBLE, so it leaves no blank area
        // under the text.
        if (videoPath != null) {
            videoView.setVideoPath(videoPath);
            videoView.start();
            videoView.setVisibility(View.VISIBLE);
        } else {
            videoView.setVisibility(View.GONE);
        }
    }

    public View getLayout() {
        return layout;
    }

    /**
     * Any other tab number leaves the screen unchanged. Returns true only for the last tab: with
     * tabCount 4, setTab(3) gives 3+1 == 4, while setTab(2) returns false.
     */
    public boolean setTab(int tab) {
        if(tab == 0){
            showStep("Para pescar, clique no baralho. Você pode organizar suas cartas arrastando-as para o lado. Por fim, para descartar, arraste a carta desejada para cima e solte."
            , "android.resource://"+context.getPackageName()+"/"+ R.raw.tuto1);
        } else if(tab == 1){
            showStep("Para recolher uma carta do descarte (na sua vez), clique sobre ela."
                    , "android.resource://"+context.getPackageName()+"/"+R.raw.tuto2);
        } else if(tab == 2){
            showStep("Para bater, dê dois cliques rápidos em alguma parte da tela vazia. Se você já pescou, o jogo reconhecerá o seu bate mesmo que reste uma carta para descartar. Você pode tentar bater com cartas da mesa mesmo que não seja sua vez. O jogo também reconhece quando o seu bate é com todas as cartas (duplo)."
                    , "android.resource://"+context.getPackageName()+"/"+R.raw.tuto3);
        } else if(tab == 3) {
            // The rules page has text only, so the player is hidden.
            showStep("As regras da cacheta são simples: Você deve encaixar pelo menos 9 cartas em jogos de trincas e sequências, que tenham pelo menos 3 cartas.\n\nUma trinca são 3 cartas de mesmo valor e naipes diferentes. A essas trincas podem ser adicionadas cartas dublés, porém o quarto naipe não é válido.\n\nUma sequência são 3 ou mais cartas de mesmo naipe e valores sequenciais. O ás conta abaixo do 2 e acima do K.\n\nO coringa serve como qualquer outra carta do jogo, podendo ser utilizado em sequências e em trincas. Só pode ser utilizado 1 coringa por sequência/trinca.\n\nVocê começa o jogo com 5 pontos, e quando alguém que não você bater, você perde pontos: 1 ponto em caso de bate com 9 cartas, e 2 se o jogador colocar todas as 10 cartas em jogos.\n\nQuem chega a 0 pontos é eliminado, e o vencedor é o último a ter pontos."
                    , null);
        }

        return (tab+1) == tabCount;
    }
}
