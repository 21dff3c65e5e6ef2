/*
 * Mutable record of a player's profile and stats: id, name, photo reference, points, chips, wins,
 * matches and a few flags. Every field is public and also has a getter and setter, so callers may
 * write either way, and neither path checks values.
 */
package quanorel;

public class Usera {

    public String id;

    public String nome;

    public String foto;

    public int pontos;

    public int fichas;

    public int vitorias;

    public int partidas;

    public boolean cphoto = false;
    public boolean photo = false;

    /**
     * Starts at 999 and changes only through the full constructor or setPp.
     */
    public int pp = 999;

    public boolean subs = false;


    /**
     * Leaves every field at its default: null strings, zero counters, false flags and pp at 999.
     */
    public Usera(){

    }

    /**
     * Sets everything except vitorias, partidas, cphoto and photo, which stay 0 and false; the
     * argument order puts pp between pontos and fichas.
     */
    public Usera(String id, String nome, String foto, int pontos,int pp, int fichas,boolean subs) {
        this.pp = pp;
        this.id = id;
        this.nome = nome;
        this.foto = foto;
        this.pontos = pontos;
        this.fichas = fichas;
        this.subs = subs;
    }

    public boolean isSubs() {
        return subs;
    }

    public void setSubs(boolean subs) {
        this.subs = subs;
    }

    public void setPp(int pp) {
        this.pp = pp;
    }

    public int getPp() {
        return pp;
    }

    public boolean isCphoto() {
        return cphoto;
    }

    public void setCphoto(boolean cphoto) {
        this.cphoto = cphoto;
    }

    public boolean isPhoto() {
        return photo;
    }

    public void setPhoto(boolean photo) {
        this.photo = photo;
    }

    public int getPontos() {
        return pontos;
    }

    public void setPontos(int pontos) {
        this.pontos = pontos;
    }

    public int getVitorias() {
        return vitorias;
    }

    public void setVitorias(int vitorias) {
        this.vitorias = vitorias;
    }

    public int getPartidas() {
        return partidas;
    }

    public void setPartidas(int partidas) {
        this.partidas = partidas;
    }

    public int getFichas() {
        return fichas;
    }

    public void setFichas(int fichas) {
        this.fichas = fichas;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getFoto() {
        return foto;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }
}
